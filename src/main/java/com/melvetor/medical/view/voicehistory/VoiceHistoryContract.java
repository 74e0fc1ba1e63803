/*
 * Defines the contract between the invoice-history screen and its presenter. The view receives
 * progress calls and then either one page of rows or an error message. The presenter offers a
 * single request method.
 */
package com.melvetor.medical.view.voicehistory;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.VoiceHistoryEntity;

import java.util.List;

public abstract class VoiceHistoryContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void success(List<VoiceHistoryEntity.DataBean> dataBeans);

        void onFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Takes the signed request already serialized as a JSON string.
         */
        void GetVoiceHistoryList(String verify);
    }
}
