/*
 * Groups the empty Presenter and View interfaces for the exchange-details screen, with the
 * presenter typed on this screen's View.
 */
package com.melvetor.medical.view.exchangedetails;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class ExchangeDetailsContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
