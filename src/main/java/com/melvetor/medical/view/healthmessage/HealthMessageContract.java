/*
 * Pairs a presenter that saves a health-data request body with the view callbacks it drives:
 * progress shown, then hidden, then either success with the server's Base or failure with a
 * message.
 */
package com.melvetor.medical.view.healthmessage;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;

/**
 * 保存基本健康信息
 */
public abstract class HealthMessageContract {

    interface Presenter extends BasePresenter<View> {

        void SaveHealthData(String requestBodyContent);
    }

    interface View extends BaseView {

        void showProgress();

        void dismissProgress();

        void onFail(String msg);

        void onSuccess(Base base);
    }
}
