/*
 * Declares the report screen's MVP pair: the presenter receives a signed JSON request through
 * GetEvaluateInfo and answers the view through success or onFailure, with showProgress and
 * dismissProgress around the work.
 */
package com.melvetor.medical.view.report;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.EvaluateEntity;

import java.util.List;

public abstract  class ReportContract {

    interface View extends BaseView {
        //显示界面

        void success(List<EvaluateEntity.DataBean> s);

        void onFailure(String msg);

        void showProgress();

        void dismissProgress();
    }

    interface Presenter extends BasePresenter<View> {

        void GetEvaluateInfo(String json);
    }
}
