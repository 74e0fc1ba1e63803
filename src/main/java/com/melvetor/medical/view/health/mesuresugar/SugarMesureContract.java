/*
 * Declares the calls between the SugarMesure screen and its presenter: the presenter saves a
 * reading given as JSON, and the view shows progress, success or failure messages.
 */
package com.melvetor.medical.view.health.mesuresugar;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class SugarMesureContract {

    interface Presenter extends BasePresenter<View> {
        void SaveSugar(String json);
    }

    interface View extends BaseView {
        void success(String msg);

        void onFailure(String msg);

        void showProgress();

        void dismissProgress();
    }

}
