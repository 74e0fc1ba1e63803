/*
 * Declares the hospital screen's view callbacks and its one presenter request; getDpData takes a
 * String, which the presenter sends as a JSON body.
 */
package com.melvetor.medical.view.hos;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.DpEntity;

public abstract class HospitalContract {

    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onSuccess(DpEntity dpEntity);

        void onFail(String error);
    }

    interface Presenter extends BasePresenter<View> {
        public void getDpData(String map);

    }

}
