/*
 * Declares the calls between HosNoticeActivity and HosNoticePresenter. The presenter starts a
 * request from a JSON string, and the view gets progress, success and failure callbacks.
 */
package com.melvetor.medical.view.hosnotice;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.EvaluateEntity;

import java.util.List;

public abstract class HosNoticeContract {

    interface View extends BaseView{
        void showProgress();

        void dismissProgress();

        /**
         * Receives the parsed list's data. The activity decides whether to replace or append it.
         */
        void success(List<EvaluateEntity.DataBean> list);

        void onFailure(String msg);
    }

    interface Presenter extends BasePresenter<HosNoticeContract.View> {
        void GetEvaluateInfo(String jsonStr);//通知

    }

}
