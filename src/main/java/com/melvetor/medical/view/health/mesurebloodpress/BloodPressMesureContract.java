/*
 * Declares the view callbacks the measuring screen must implement and the presenter's single save
 * call, which takes the request already serialized as JSON.
 */
package com.melvetor.medical.view.health.mesurebloodpress;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class BloodPressMesureContract {
    interface View extends BaseView {
        void dismissProgress();

        void onFailure(String msg);

        void showProgress();

        void success(String msg);
    }

    interface Presenter extends BasePresenter<BloodPressMesureContract.View> {
        void SaveXueya(String toJson);
    }
}
