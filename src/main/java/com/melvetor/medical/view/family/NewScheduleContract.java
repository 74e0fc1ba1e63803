/*
 * Declares the view callbacks and presenter requests for creating, editing and deleting a
 * schedule. Each presenter method takes an already signed JSON string and answers through the
 * matching View success callback or onFailure.
 */
package com.melvetor.medical.view.family;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;

/**
 * 新建日程
 */
public abstract class NewScheduleContract {
    interface View extends BaseView {

        void showProgress();

        void dismissProgress();

        void onFailure(String msg);

        void onAddScheduleSuccess(Base base);

        void onEditScheduleSuccess(Base base);

        void onDelScheduleSuccess(Base base);
    }

    interface Presenter extends BasePresenter<View> {

        void AddScheduleData(String json);

        void EditScheduleData(String json);

        void DelScheduleData(String json);

    }
}
