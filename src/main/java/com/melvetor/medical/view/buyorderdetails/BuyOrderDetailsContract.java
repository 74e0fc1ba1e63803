/*
 * Defines the view callbacks that the presenter drives (show and dismiss progress, success with
 * the order entity, failure with a message) and the single request method, which takes a JSON
 * string.
 */
package com.melvetor.medical.view.buyorderdetails;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.BuyOrderDetailsEntity;

public abstract class BuyOrderDetailsContract {
    interface View extends BaseView {

        void MessageSuccess(BuyOrderDetailsEntity entity);

        void dismissProgress();

        void onFailure(String errorMsg);

        void showProgress();
    }

    interface Presenter extends BasePresenter<View> {

        void GetMessage(String data);
    }
}
