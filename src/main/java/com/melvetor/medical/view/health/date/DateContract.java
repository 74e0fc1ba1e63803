/*
 * Declares the date screen's contract: the view shows progress, failure and a DeviceInfo.Info
 * list, and the presenter fetches info for a given date.
 */
package com.melvetor.medical.view.health.date;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.DeviceInfo;

import java.util.List;

public abstract class DateContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String error);

        void success(List<DeviceInfo.Info> list);
    }


    interface Presenter extends BasePresenter<View> {
        void getTodayInfo(String date);
    }
}
