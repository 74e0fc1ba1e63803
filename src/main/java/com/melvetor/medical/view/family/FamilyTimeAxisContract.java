/*
 * Pairs the time-axis screen's view callbacks with its presenter: the presenter takes JSON request
 * strings to load the list or set a family call, and answers through the view's success, failure
 * and progress methods.
 */
package com.melvetor.medical.view.family;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.FamilyTimeAxisBean;

public abstract class FamilyTimeAxisContract {
    interface View extends BaseView {
         void onSuccess(FamilyTimeAxisBean timeAxisBean);

         void showProgress();

         void dismissProgress();

         void onFailure(String error);

         void onFamilyCallSuccess(Base base);
    }

    interface Presenter extends BasePresenter<View> {
        void GetTimeThingsList(String json);

        void SetFamilyCall(String json);
    }
}
