/*
 * Declares the delete-report exchange: the presenter takes a JSON string, and the view receives
 * progress, failure and DeleteSuccess callbacks.
 */
package com.melvetor.medical.view.checkreportdetails;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;

public abstract class CheckReportDetailsContract {
    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void onFailure(String msg);
        void DeleteSuccess(Base base);

    }
    interface Presenter extends BasePresenter<View> {
        void GetDeletCheckReport(String json);
    }

}
