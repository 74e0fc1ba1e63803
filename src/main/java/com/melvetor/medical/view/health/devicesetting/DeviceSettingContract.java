/*
 * Declares both sides of the device-settings screen. The activity calls the three Presenter
 * methods with signed JSON strings, and the presenter replies through the View callbacks: success
 * for unbinding, getInfoSuccess for the query and SaveSuccess for saving.
 */
package com.melvetor.medical.view.health.devicesetting;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.DeviceSetEntity;

public abstract class DeviceSettingContract {

    interface Presenter extends BasePresenter<View> {
       void SaveTongzhi(String json);

        void getNoticeMes(String json);

        void getUnBindDevice(String json);
    }

    interface View extends BaseView{

        void showProgress();

        void dismissProgress();

        void success(String msg);

        void onFailure(String errMsg);

        void getInfoSuccess(DeviceSetEntity entity);

        void SaveSuccess(Base base);
    }
}
