/*
 * Declares the calls between the Oxygn screen and its presenter. The presenter uploads readings,
 * loads line and node data, deletes a node, and fetches family and device lists by an id. The view
 * receives each result through its own success callback, plus shared failure and progress hooks.
 */
package com.melvetor.medical.view.health.oxygn;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.OxygnEntity;

import java.util.List;

public abstract class OxygnContract {
    interface Presenter extends BasePresenter<View> {
        void UpdateOxygn(String jsonArray);

        void getFaimalsList(String qyId);

        void GetOxygnDate(String tatType);

        void GetOxygnNodeDate(String nodeId);

        void DeletNodeDate(String nodeId);

        void getDeviceList(String qyId);
    }

    interface View extends BaseView {
        void Linesuccess(OxygnEntity dataBean);

        void NodeSuccess(OxygnEntity.DataBean dataBean);

        void Faimlysuccess(FaimalListEntity.DataBean result);

        void updateSuccess(String msg);

        void DeletSuccess(String msg);

        void onFailure(String msg);

        void showProgress();

        void dismissProgress();

        /**
         * Unlike the other success callbacks, this one takes a list of nested ListBean items
         * rather than a single bean or message.
         */
        void DeviceListsuccess(List<DeviceListEntity.DataBean.ListBean> changzhuDeviceList);
    }
}
