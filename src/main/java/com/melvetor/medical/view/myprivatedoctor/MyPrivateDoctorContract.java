/*
 * Declares the MVP contract for the private-doctor screen: the presenter loads a doctor list and
 * sends ScAndQx requests from JSON strings, and reports results, failures and progress back
 * through the View callbacks.
 */
package com.melvetor.medical.view.myprivatedoctor;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.MyPrivateDoctorBean;

public abstract class MyPrivateDoctorContract {
    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void onFailure(String error);
        void onPrivateSuccess(MyPrivateDoctorBean doctorBean);
        void ScAndQxSuccess(Base base);
    }

    interface Presenter extends BasePresenter<View> {
        void getPrivateDoctorList(String json);
        void ScAndQxDoctor(String json);
    }
}
