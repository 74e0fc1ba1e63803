/*
 * Declares the contract for the collected-doctor list: the presenter takes a prepared JSON
 * request, and the view receives progress changes, the parsed result or a failure message.
 */
package com.melvetor.medical.view.collectdoctor.personalfrag;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.CollectPersonalBean;

public abstract class PersonalContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void success(CollectPersonalBean data);

        void onFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void GetPersonalInfo(String json);

    }
}
