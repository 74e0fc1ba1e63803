/*
 * Declares the two sides of the comment-list screen: what the presenter calls on the view to
 * report progress and results, and the single request the view asks the presenter to make.
 */
package com.melvetor.medical.view.tumor;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.PjEntity;

import java.util.List;

public abstract class TumorContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String error);

        void success(List<PjEntity.DataBean> pages);
    }

    interface Presenter extends BasePresenter<View> {
      /**
       * Takes the signed parameters already serialized as JSON.
       */
      void GetEvaluateInfo(String sign);
    }
}
