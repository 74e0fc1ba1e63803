/*
 * Declares the contract for the device-binding screen: the presenter takes pre-built JSON request
 * strings for binding and for setting a nickname, and reports progress and outcomes back through
 * the view.
 */
package com.melvetor.medical.view.health.binddevice;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class BindContract {
    interface View extends BaseView {


        void showProgress();

        void dismissProgress();

        void success(String msg);

        void onFailure(String msg);

        void NcSuccess(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getBindDevice(String data);

        void getNc(String data);
    }
}
