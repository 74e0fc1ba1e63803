/*
 * Defines the callbacks FillVoicePresenter makes on the activity and the three request methods the
 * activity calls. Each request method takes the signed JSON string built by the activity.
 */
package com.melvetor.medical.view.fillinvoice;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.SqVoiceEntity;
import com.melvetor.medical.bean.VoiceInfoEntity;

public abstract class FillVoiceContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String msg);

        void success(SqVoiceEntity sqVoiceEntity);

        void csSuccess(SqVoiceEntity sqVoiceEntity);

        /**
         * Carries the fetched invoice details used to prefill the form, while success and
         * csSuccess report the two submit paths.
         */
        void VoiceMesSuccess(VoiceInfoEntity sqVoiceEntity);

    }

    interface Presenter extends BasePresenter<View> {
        void GetSqVoice(String encryptData);

        void GetCsVoice(String encryptData);

        void GetVoiceInfo(String encryptData);

    }
}
