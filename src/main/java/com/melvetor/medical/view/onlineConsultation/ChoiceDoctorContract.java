/*
 * Pairs the doctor-choice screen with its presenter. The presenter takes a request string that is
 * already serialized, and results come back through the view's success, failure and progress
 * callbacks.
 */
package com.melvetor.medical.view.onlineConsultation;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.CommitFreeDoctorBean;
import com.melvetor.medical.bean.PaidDoctorListBean;

public abstract class ChoiceDoctorContract {
    interface View extends BaseView {
        /**
         * The second argument carries the server status, which the activity compares against 10100
         * to pick how a failure is shown.
         */
        void onFailure(String msg, int cod);

        void success(CommitFreeDoctorBean bean);

        void paidDoctorSuccess(PaidDoctorListBean bean);

        void showProgress();

        void dismissProgress();
    }

    interface Presenter extends BasePresenter<View> {
        void getNewPaidDoctor(String reqdata);
    }
}
