/*
 * Declares the payment screen contract. The presenter offers three requests, and each is answered
 * through its own view callback alongside the shared progress and failure callbacks.
 */
package com.melvetor.medical.view.mmbzf;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.ShengYuNengliangEntity;
import com.melvetor.medical.bean.VoiceInfoEntity;
import com.melvetor.medical.bean.ZxPayEntity;

public abstract class MmbZfContract {
    interface View extends BaseView {
        void showProgress(); //显示加载对话框

        void dismissProgress(); //隐藏加载对话框

        void onFailure(String msg); //请求失败

        /**
         * Receives the reply to getZxOrder when it is ok.
         */
        void success(ZxPayEntity zxPayEntity);

        /**
         * Receives the reply to GetVoiceInfo when it is ok.
         */
        void VoiceMesSuccess(VoiceInfoEntity body);

        /**
         * Receives the reply to getNL when it is ok.
         */
        void NlSuccess(ShengYuNengliangEntity body);
    }

    interface Presenter extends BasePresenter<View> {

        void GetVoiceInfo(String json);

        /**
         * The argument is posted as the raw JSON body.
         */
        void getZxOrder(String json);

        void getNL(String json);
    }
}
