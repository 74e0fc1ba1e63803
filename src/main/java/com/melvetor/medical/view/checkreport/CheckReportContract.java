/*
 * Declares the two sides of the checkup-report screen. The view takes the list reply, a failure
 * message, and show and dismiss progress calls. The presenter takes each request as a JSON string
 * through GetCheckReportList.
 */
package com.melvetor.medical.view.checkreport;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.CheckReportEntity;

public abstract class CheckReportContract {
    interface View extends BaseView {
        void success(CheckReportEntity CheckReportEntity);

        void onFailure(String msg);
        void showProgress();

        void dismissProgress();
    }

    interface Presenter extends BasePresenter<View> {
        void GetCheckReportList(String token);

    }
}
