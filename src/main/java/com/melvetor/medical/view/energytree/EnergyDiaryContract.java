/*
 * Defines the view and presenter pair for the energy diary screen. The presenter takes one JSON
 * string per request: experience list, status counts, sign-in and share. The view receives
 * progress calls, a failure message, or the success callback that carries the matching response
 * bean.
 */
package com.melvetor.medical.view.energytree;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.AddInformationBean;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ExperienceDiaryBean;
import com.melvetor.medical.bean.StatusNumBean;

public abstract class EnergyDiaryContract {

    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String msg);

        void onExperienceSuccess(ExperienceDiaryBean bean);

        void onStatusNumSuccess(StatusNumBean bean);

        void onSignInSuccess(Base base);

        void onShareSuccess(AddInformationBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getExperienceList(String param);

        void getStatusNum(String param);

        void addSignIn(String param);

        void addShare(String param);
    }

}
