/*
 * Pairs the device list view, which shows progress and takes a page of devices or an error
 * message, with a presenter whose single request takes its parameters as a JSON string.
 */
package com.melvetor.medical.view.health.devicelist;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.DeviceListEntity;

import java.util.List;

public abstract class DeviceListContract {

    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void success(List<DeviceListEntity.DataBean.ListBean> list);

        void onFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void getDeviceList(String param);

    }
}
