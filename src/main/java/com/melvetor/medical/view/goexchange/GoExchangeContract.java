/*
 * Declares empty View and Presenter interfaces linking this screen's MVP pair to the shared base
 * types.
 */
package com.melvetor.medical.view.goexchange;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class GoExchangeContract  {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<GoExchangeContract.View> {

    }

}
