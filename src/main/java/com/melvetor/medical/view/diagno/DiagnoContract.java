/*
 * Defines the presenter and view interfaces for the diagnosis screen: the presenter takes a JSON
 * request string, and the view receives progress, failure and data callbacks.
 */
package com.melvetor.medical.view.diagno;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.EvaluateEntity;

import java.util.List;

public abstract class DiagnoContract {
    interface Presenter extends BasePresenter<View> {

        void GetEvaluateInfo(String params);
    }

    interface View extends BaseView {

        void dismissProgress();
        void onFailure(String msg);
        void showProgress();
        void success(List<EvaluateEntity.DataBean> data);
    }
}
