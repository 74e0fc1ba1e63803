/*
 * Declares the MVP pair for the AjCenter screen. Each Presenter method sends one request built
 * from a string. The View gets one success callback for each request, plus shared progress and
 * failure callbacks. AjCenterPresenter implements Presenter and drives these View methods.
 */
package com.melvetor.medical.view.ajcenter;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.AddInformationBean;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ExperienceDiaryBean;
import com.melvetor.medical.bean.SelectFaimalyEntity;
import com.melvetor.medical.bean.StatusNumBean;
import com.melvetor.medical.bean.ZhuangtaiEntity;

public abstract class AjCenterContract {


    interface Presenter extends BasePresenter<View> {

        /**
         * Each presenter method takes operate as the complete request body, and AjCenterPresenter
         * sends it as JSON.
         */
        void GetNlZhuangtai(String operate);
        void getSelectFaimaly(String operate);

        void getExperienceList(String operate);

        void getStatusNum(String operate);

        void addSignIn(String operate);

        void addShare(String operate);

    }

    interface View extends BaseView {

        void onNlStatusSuccess(ZhuangtaiEntity status);
        void Selectsuccess(SelectFaimalyEntity selectFaimalyEntity);

        void onExperienceSuccess(ExperienceDiaryBean experienceDiaryBean);

        void onStatusNumSuccess(StatusNumBean statusNumBean);

        void onSignInSuccess(Base base);

        void onShareSuccess(AddInformationBean addInformationBean);

        void showProgress();

        void dismissProgress();

        /**
         * Receives either the server's own message or a fixed network-failure text.
         */
        void onFailure(String msg);

    }
}
