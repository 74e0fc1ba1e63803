/*
 * Defines the comment-list MVP pair. The presenter takes a request body as a JSON string, and the
 * view receives progress toggles, a page of rows or a failure message.
 */
package com.melvetor.medical.view.evaluate.frg;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.PjEntity;

import java.util.List;

public abstract class EvaluateFrgContract {
    interface Presenter extends BasePresenter<View> {

        void GetEvaluateInfo(String info);
    }

    interface View extends BaseView {

        void showProgress();
        void dismissProgress();
        void success(List<PjEntity.DataBean> data);
        void onFailure(String msg);

    }
}
