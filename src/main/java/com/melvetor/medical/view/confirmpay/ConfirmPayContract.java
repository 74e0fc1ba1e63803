/*
 * Declares how the payment confirmation screen and its presenter talk: the presenter takes a JSON
 * request and a payment type, and the view gets progress changes, a ZfbEntity or WeixinEntity
 * result, or a failure message.
 */
package com.melvetor.medical.view.confirmpay;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.WeixinEntity;
import com.melvetor.medical.bean.ZfbEntity;

public abstract class ConfirmPayContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onSuccessZfb(ZfbEntity entity);

        void onSuccessWx(WeixinEntity entity);

        void onFail(String msg);
    }

    interface Presenter extends BasePresenter<ConfirmPayContract.View> {

        /**
         * zhifutype chooses the endpoint: 1 for the Zfb one, 2 for the Wx one.
         */
        void GetMMBandGH(String json, int zhifutype);

        void GetHuanhao(String json, int zhifutype);


    }
}
