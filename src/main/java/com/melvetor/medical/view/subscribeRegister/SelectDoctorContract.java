/*
 * Declares the doctor-selection view and presenter pair. The presenter has four requests, each
 * taking a JSON string and each with its own success callback on the view. onFailure, showProgress
 * and dismissProgress are shared by all of them.
 */
package com.melvetor.medical.view.subscribeRegister;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.GetTodayExpertListBean;
import com.melvetor.medical.bean.SubscribeOrdinaryBean;
import com.melvetor.medical.bean.TodayOrdinaryBean;
import com.melvetor.medical.bean.ZhuanJiaListBean;

public class SelectDoctorContract {
    interface ViewS extends BaseView {
        void onFailure(String msg);
        void success(ZhuanJiaListBean bean);
        void showProgress();
        void dismissProgress();
        void successTodayExpert(GetTodayExpertListBean bean);
        void successSubscribeOrdinary(SubscribeOrdinaryBean bean);
        void successTodayOrdinary(TodayOrdinaryBean bean);
    }

    interface Presenter extends BasePresenter<ViewS> {
        void getZhuanJiaList(String json);
        void getTodayExpertList(String json);
        void GetSubscribeOrdinary(String json);
        void GetTodayOrdinary(String json);
    }
}
