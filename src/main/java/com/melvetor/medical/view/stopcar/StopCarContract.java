/*
 * Declares the parking screen's MVP contract: the presenter takes a JSON request string, and the
 * view toggles progress and receives an EvaluateEntity.DataBean list or a failure message.
 */
package com.melvetor.medical.view.stopcar;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.EvaluateEntity;

import java.util.List;

public abstract class StopCarContract {
    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void success(List<EvaluateEntity.DataBean> data);
        void onFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
         void GetEvaluateInfo(String json);
    }
}
