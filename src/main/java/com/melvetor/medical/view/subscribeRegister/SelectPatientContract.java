/*
 * Declares both sides of a presenter and view pair for choosing a patient. The presenter side
 * takes each request as a JSON string. The view side gets one success callback for each request,
 * plus failure and progress callbacks that all three requests share.
 */
package com.melvetor.medical.view.subscribeRegister;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.FamilyListDataBean;
import com.melvetor.medical.bean.FamilyListEntity;
import com.melvetor.medical.bean.SetPatientArchivesBean;

public class SelectPatientContract {
    interface Presenter extends BasePresenter<ViewS> {
        /*
        * 获取家人列表接口
        * */
        void getFamilyList(String params);

        /*
         * 获取关注列表接口
         * */
        void getFriendList(String params);

        /*
         * 选择病人接口
         * */
        void SetPatientArchives(String params);
    }

    /**
     * SelectPatientPresenter calls these methods on the Android main thread.
     */
    interface ViewS extends BaseView {
        /*
        * 家人列表接口成功
        * */
        void onSuccess(FamilyListEntity familyListEntity);

        /*
         * 关注列表接口成功
         * */
        void onFriendSuccess(FamilyListDataBean familyListDataBean);

        /*
         * 选择病人接口成功
         * */
        void onArchivesSuccess(SetPatientArchivesBean setPatientArchivesBean);



        /**
         * 接口失败
         */
        void onFailure(String msg);

        /**
         * 展示加载动画
         */
        void showProgress();

        /**
         * 取消加载动画
         */
        void dismissProgress();
    }
}
