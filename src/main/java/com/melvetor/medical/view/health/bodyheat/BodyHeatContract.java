/*
 * Declares the view and presenter sides of the BodyHeat screen. The presenter's six requests are
 * each built from a JSON string. Results come back through the view's per-request success
 * callbacks, onFailure, and the showProgress/dismissProgress pair.
 */
package com.melvetor.medical.view.health.bodyheat;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.HotDateEntity;

import java.util.List;

public abstract class BodyHeatContract {
    /**
     * Callbacks the screen implements; BodyHeatPresenter invokes them on the Android main thread
     * and only while a view is attached.
     */
    interface View extends BaseView {
        void success(HotDateEntity dateEntity);
        void updateSuccess(String msg);
        void NodeSuccess(HotDateEntity.DataBean dateEntities);
        void DeletSuccess(String msg);
        void DeviceListsuccess(List<DeviceListEntity.DataBean.ListBean> dateEntities);
        void Faimlysuccess(FaimalListEntity.DataBean dateEntities);
        void onFailure(String msg);
        void showProgress();

        void dismissProgress();
    }

    interface Presenter extends BasePresenter<View> {
        void GetHotDate(String json);
        void UpdateHot(String json);
        void GetNodeDate(String json);
        void DeletNodeDate(String json);
        void getDeviceList(String json);
        void getFaimalsList(String json);
    }
}
