/*
 * Pairs the callbacks the reset-password screen implements with the single presenter call that
 * sends the reset request.
 */
package com.melvetor.medical.view.forget;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;

public abstract class ForgetPwdContract {

    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void setPwdSuccess(Base bean);
        void onFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void resetPwd(String passwordTrans);
    }
}
