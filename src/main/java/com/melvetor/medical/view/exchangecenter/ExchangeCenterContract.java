/*
 * Declares the callbacks the activity implements and the one request the presenter offers. The
 * presenter drives showProgress, then dismissProgress with either onSuccess or onFail.
 */
package com.melvetor.medical.view.exchangecenter;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.BuyEntity;

public abstract class ExchangeCenterContract {
    interface View extends BaseView {
        void onSuccess(BuyEntity bean);

        void onFail(String msg);

        void dismissProgress();

        void showProgress();

    }

    interface Presenter extends BasePresenter<ExchangeCenterContract.View> {

        void getBuyData(String json);
    }
}
