/*
 * Pairs the time-axis detail screen with its presenter: the presenter takes a JSON delete request
 * and reports back through onDeleteSuccess, onFailure and the progress callbacks.
 */
package com.melvetor.medical.view.family;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;

public abstract class FamilyTimeAxisDetailsContract {
    interface View extends BaseView {
         void onDeleteSuccess(Base base);

         void showProgress();

         void dismissProgress();

         void onFailure(String error);
    }

    interface Presenter extends BasePresenter<View> {
        void DeleteTimeThings(String json);
    }
}
