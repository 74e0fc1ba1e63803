/*
 * Declares the view and presenter interfaces for a doctor list screen. The presenter runs a list
 * request and a cancel request, each given a request string built by the caller, and answers
 * through the view's progress, success, failure and cancel-success callbacks.
 */
package com.melvetor.medical.view.collectdoctor.hospitalfrag;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.CollectHospticalEntity;

import java.util.List;

public abstract class HospitalContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void success(List<CollectHospticalEntity.DataBean.ListBean> listBeans);

        void onFailure(String msg);

        void QxSuccess(String msg);

    }

    interface Presenter extends BasePresenter<View> {
        void GetHospitalInfo(String timestamp);

        void QxHospitalDoctor(String timestamp);

    }
}
