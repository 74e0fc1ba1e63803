/*
 * Declares the two roles of the sign-in calendar screen: the presenter takes JSON request strings,
 * and the view receives progress, failure and result callbacks.
 */
package com.melvetor.medical.view.calend;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.CalendEntity;

public abstract class CalendContract  {
    interface Presenter extends BasePresenter<View> {

        void GetCalendInfo(String data);

        void SetCalend(String data);
    }

    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFail(String errMsg);

        void success(CalendEntity.DataBean body);


        void setSuccess(String msg);
    }
}
