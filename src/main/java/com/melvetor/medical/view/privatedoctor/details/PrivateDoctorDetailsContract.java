/*
 * Pairs the view callbacks and presenter requests of the private-doctor details screen; the
 * presenter answers each request through the matching View success method or onFailure, bracketed
 * by showProgress and dismissProgress.
 */
package com.melvetor.medical.view.privatedoctor.details;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.PjEntity;
import com.melvetor.medical.bean.SrdocDetailsEntity;

import java.util.List;

public abstract class PrivateDoctorDetailsContract {

    /**
     * View层接口
     */
    interface View extends BaseView {
        void dismissProgress();

        void showProgress();

        void onFailure(String error, String type);

        void onDoctorDetailSuccess(SrdocDetailsEntity.DataBean mDetailEntity);

        void ScAndQxSuccess(Base entity);

        void FwSuccess(Base entity);

        void onEvaluateListSuccess(List<PjEntity.DataBean> data);

    }

    /**
     * Presenter层接口
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * The implementation sends each argument verbatim as a JSON request body.
         */
        void getDoctorInfo(String SqdocId);
        void ScAndQxDoctor(String jsonObject);
        void getFw(String jsonObject);
        void GetEvaluateInfo(String SqdocId);
    }
}
