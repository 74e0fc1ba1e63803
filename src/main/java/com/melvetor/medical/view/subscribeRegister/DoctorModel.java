/*
 * Defines the contract between the doctor screen and its presenter: the view shows and hides
 * progress and receives success, failure or collect results, while the presenter takes three
 * requests as JSON strings.
 */
package com.melvetor.medical.view.subscribeRegister;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.GetTodayExpertDetailsBean;
import com.melvetor.medical.bean.ZhuanJiaNewSBean;

public class DoctorModel {
    interface ViewS extends BaseView {
        void showProgress();
        void dismissProgress();
        /**
         * keyword is empty on every failure except a non-ok today-details reply, where it holds
         * that reply's getIsSc() value as text.
         */
        void onFail(String msg,String keyword);
        void onSuccess(ZhuanJiaNewSBean zhuanJiaNewSBean);
        void onTodayDetailsSuccess(GetTodayExpertDetailsBean getTodayExpertDetailsBean);
        void collectSuccess(Base base);
    }

    interface Presenter extends BasePresenter<DoctorModel.ViewS> {
        void getzhuanjianews(String json);
        void GetTodayExpertDetailsData(String json);
        void SaveCollectDoctor(String json);
    }

}
