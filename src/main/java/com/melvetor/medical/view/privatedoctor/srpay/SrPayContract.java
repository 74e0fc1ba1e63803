/*
 * Pairs the presenter's three request methods, each taking a JSON string, with the view callbacks
 * they end in: a per-request success method, onFailure with a message, and the
 * showProgress/dismissProgress pair around each call.
 */
package com.melvetor.medical.view.privatedoctor.srpay;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.ShengYuNengliangEntity;
import com.melvetor.medical.bean.SrPayEntity;
import com.melvetor.medical.bean.VoiceInfoEntity;

public abstract class SrPayContract {


    interface Presenter extends BasePresenter<View> {
        void GetVoiceInfo(String json);

        void getSrZf(String json);

        void getNL(String json);
    }


    /**
     * Implemented by the screen. SrPayPresenter invokes these only on the Android main thread.
     */
    interface View extends BaseView {
        void success(SrPayEntity data);

        void VoiceMesSuccess(VoiceInfoEntity data);
        void NlSuccess(ShengYuNengliangEntity data);

        void onFailure(String msg);

        void showProgress();

        void dismissProgress();
    }
}
