/*
 * Declares both sides of the health-record screen: the presenter takes a ready JSON request
 * string, and the view receives progress changes, a failure message or the loaded entity.
 */
package com.melvetor.medical.view.lookhealthmessage;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.LookHealthMessageEntity;

public abstract class LookHealthMessageContract {

    interface Presenter extends BasePresenter<View> {

        void SlectHealthData(String requestBodyContent);
    }

    interface View extends BaseView{

        void showProgress();

        void dismissProgress();

        void onFail(String msg);

        void onSuccess(LookHealthMessageEntity entity);
    }
}
