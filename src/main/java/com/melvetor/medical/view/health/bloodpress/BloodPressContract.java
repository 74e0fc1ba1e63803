/*
 * Declares the pair of interfaces linking the blood-pressure screen and its presenter. The
 * presenter takes a request body as a string for each server call, and the view receives each
 * call's result, progress changes and failure messages.
 */
package com.melvetor.medical.view.health.bloodpress;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.XueyaEntity;

import java.util.List;

public abstract class  BloodPressContract {
    interface Presenter extends BasePresenter<View> {
        void GetXueyaDate(String data);
        void SaveXueya(String data);
        void GetXueyaNodeDate(String data);
        void DeletXueyaNodeDate(String data);
        void getDeviceList(String data);
        void getFaimalsList(String data);

    }

    /**
     * Results arrive through these callbacks in whatever order the requests complete. onFailure
     * carries either the server's message or a fixed network-error text.
     */
    interface View extends BaseView{
        void GetSuccess(XueyaEntity xueyaEntity);
        void SaveSuccess(String msg);
        void GetNodeSuccess(XueyaEntity.DataBean data);
        void DeletSuccess(String msg);
        void DeviceListsuccess(List<DeviceListEntity.DataBean.ListBean> entity);
        void Faimlysuccess(FaimalListEntity.DataBean entity);
        void showProgress();

        void dismissProgress();

        void onFailure(String msg);
    }
}
