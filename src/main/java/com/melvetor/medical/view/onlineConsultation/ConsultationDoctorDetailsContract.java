/*
 * Declares what the doctor details screen and its presenter exchange. Each presenter method takes
 * a request string, for fetching details and evaluations and for the Sc, Stock and Qx actions. The
 * view gets back the details bean, a Base result per action, evaluation entries, failures and
 * progress changes.
 */
package com.melvetor.medical.view.onlineConsultation;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ConsultationDoctorDetailsBean;
import com.melvetor.medical.bean.PjEntity;

import java.util.List;

public abstract class ConsultationDoctorDetailsContract {
    interface View extends BaseView {
        void dismissProgress();

        void showProgress();

        void onFailure(String message, int status);

        void success(ConsultationDoctorDetailsBean detailsBean);

        void ScAndQxSuccess(Base result);

        void stockSuccess(Base result);

        /**
         * Receives the evaluation entries already taken out of their PjEntity wrapper.
         */
        void pjsuccess(List<PjEntity.DataBean> result);

    }

    interface Presenter extends BasePresenter<View> {
        void getDoctorInfo(String reqdata);

        void ScDoctor(String reqdata);

        void StockDoctor(String reqdata);
        void QxDoctor(String reqdata);//取消收藏


        void GetEvaluateInfo(String reqdata);
    }
}
