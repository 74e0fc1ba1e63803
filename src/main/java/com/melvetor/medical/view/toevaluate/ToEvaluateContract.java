/*
 * Declares the evaluation screen's MVP pair: the view reacts to a submit result with a message and
 * shows or hides progress, and the presenter takes a JSON string to send.
 */
package com.melvetor.medical.view.toevaluate;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class ToEvaluateContract {

    interface View extends BaseView {
        void AddSuccess(String msg);
        void onFailure(String msg);
        void showProgress();
        void dismissProgress();
    }

    interface Presenter extends BasePresenter<View> {
        void AddFamily(String json);
    }
}
