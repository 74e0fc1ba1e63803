/*
 * Defines the doctor-favourites MVP pair. The presenter takes JSON strings, either to fetch the
 * list or for QxDoctor. The view receives progress, list, QxSuccess and failure callbacks.
 */
package com.melvetor.medical.view.collectdoctor.doctorfrag;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.CollectDoctorEntity;

import java.util.List;

public abstract class DoctorContract {


    interface Presenter extends BasePresenter<DoctorContract.View> {

        void GetDoctorInfo(String params);

        void QxDoctor(String params);

    }

    interface View extends BaseView {

        void showProgress();

        void dismissProgress();

        void success(List<CollectDoctorEntity.DataBean> list);

        void QxSuccess(String msg);

        void onFailure(String msg);

    }


}
