/*
 * Declares the settings screen's MVP contract: the presenter submits a JSON binding request, and
 * the view shows progress and receives a Base result or a failure message.
 */
package com.melvetor.medical.view.setting;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;

public abstract class SettingContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onSuccess(Base entity);

        void onFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void SetBindWxAndQq(String json);
    }
}
