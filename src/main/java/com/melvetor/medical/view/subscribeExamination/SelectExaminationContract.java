/*
 * Declares what the examination list screen and its presenter exchange: the presenter takes an
 * already signed JSON string and answers through the four view callbacks.
 */
package com.melvetor.medical.view.subscribeExamination;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.SelectExaminationBean;

public abstract class SelectExaminationContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String msg);

        void onSuccess(SelectExaminationBean examinationBean);
    }

    interface Presenter extends BasePresenter<SelectExaminationContract.View> {
        void getExaminationItems(String json);
    }
}
