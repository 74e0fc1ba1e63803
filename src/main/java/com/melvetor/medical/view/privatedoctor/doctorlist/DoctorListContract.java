/*
 * Pairs the doctor-list screen with its presenter: the presenter takes a prepared JSON request
 * string and reports back through progress, success and failure callbacks.
 */
package com.melvetor.medical.view.privatedoctor.doctorlist;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.SrDoctorEntity;

public abstract class DoctorListContract {
    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void onSuccess(SrDoctorEntity mSuccess);
        void onFailure(String msg,String code);
    }

    interface Presenter extends BasePresenter<View> {
        void getDoctorListData(String data);
    }
}
