/*
 * Declares the two interfaces the tree screen and its presenter talk through. The presenter takes
 * requests, each with a JSON string as its parameters. The outcome comes back on the View as a
 * show/dismiss progress pair plus either one success callback per request or onFailure with a
 * message.
 */
package com.melvetor.medical.view.treemy;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.AddInformationBean;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ExperienceDiaryBean;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.FamilyTimeAxisBean;
import com.melvetor.medical.bean.JsEntity;
import com.melvetor.medical.bean.SelectFaimalyEntity;
import com.melvetor.medical.bean.StatusNumBean;
import com.melvetor.medical.bean.ZhuangtaiEntity;

/**
 * 我的能量树：家人列表、浇水、签到、分享、经验日记、时间轴
 */
public abstract class TreeMyContract {
    /**
     * Callbacks the presenter invokes on the main thread; each request is bracketed by
     * showProgress and dismissProgress while the view is attached.
     */
    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void onFailure(String msg);
        void success(FaimalListEntity.DataBean res);
        void Selectsuccess(SelectFaimalyEntity msg);
        void JsSuccess(JsEntity data);
        void onExperienceSuccess(ExperienceDiaryBean bean);
        void onStatusNumSuccess(StatusNumBean bean);
        void onSignInSuccess(Base base);
        void onSuccess(FamilyTimeAxisBean bean);
        void onNlStatusSuccess(ZhuangtaiEntity status);
        void onShareSuccess(AddInformationBean bean);
    }

    /**
     * Each request method answers on exactly one success method of the View, or on onFailure.
     */
    interface Presenter extends BasePresenter<View> {
        void getFaimalsList(String params);
        void getSelectFaimaly(String params);
        /**
         * Its reply arrives on JsSuccess; GetNlZhuangtai pairs with onNlStatusSuccess and
         * GetTimeThingsList with onSuccess.
         */
        void SetJiaoshui(String params);
        void GetNlZhuangtai(String params);
        void GetTimeThingsList(String params);
        void getExperienceList(String params);
        void getStatusNum(String params);
        void addSignIn(String params);
        void addShare(String params);
    }
}
