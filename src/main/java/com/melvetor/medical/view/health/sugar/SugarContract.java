/*
 * Defines the contract between the Sugar screen and its presenter. The presenter takes request
 * strings, and the View receives each kind of reply through a matching callback: the full entity,
 * its data part, a device list, the Faimal list data, or a message. The View also shows and hides
 * progress.
 */
package com.melvetor.medical.view.health.sugar;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.SugarEntity;

import java.util.List;

public abstract class SugarContract {

    interface View extends BaseView {
        void success(SugarEntity consultList);

        void NodeSuccess(SugarEntity.DataBean data);

        void DeviceListsuccess(List<DeviceListEntity.DataBean.ListBean> list);

        void Faimlysuccess(FaimalListEntity.DataBean data);

        void onFailure(String message);

        void SaveSuccess(String message);

        void DeletSuccess(String message);
        void showProgress();

        void dismissProgress();
    }

    /**
     * Each method takes one request string, and its outcome reaches the screen only through the
     * View callbacks above.
     */
    interface Presenter extends BasePresenter<View> {

        void GetSugarDate(String json);

        void SaveSugar(String date);

        void GetSugarNodeDate(String json);

        void DeletSugarNodeDate(String json);

        void getDeviceList(String json);

        void getFaimalsList(String json);
    }
}
