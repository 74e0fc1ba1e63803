/*
 * Empty View and Presenter interfaces that tie ExchangeSucActivity and ExchangeSucPresenter
 * together through BaseView and BasePresenter.
 */
package com.melvetor.medical.view.exchangesuc;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class ExchangeSucContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
