/*
 * Pairs the view callbacks (progress shown and hidden, success with the loaded DpEntity, failure
 * with a message) with a presenter whose getDpData takes the request as a JSON string.
 */
package com.melvetor.medical.view.hosreview;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.DpEntity;

public abstract class HosReviewContract {

    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onSuccess(DpEntity entity);

        void onFail(String message);
    }

    interface Presenter extends BasePresenter<View> {

        void getDpData(String params);
    }
}
