/*
 * Declares the two sides of the invoice details screen: the callbacks the presenter drives on the
 * view, and a single request method that takes a JSON string.
 */
package com.melvetor.medical.view.voicedetails;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.VoiceDetailsEntity;

public abstract class VoiceDetailsContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String msg);

        void success(VoiceDetailsEntity entity);

    }
    interface Presenter extends BasePresenter<View> {
        void GetVoiceDetails(String content);
    }
}
