/*
 * Declares the two halves of the ECG screen's presenter–view pair. The presenter takes id or user
 * strings and starts requests. The view receives each outcome through a matching success callback
 * or the shared onFailure, with showProgress and dismissProgress bracketing the slower calls.
 */
package com.melvetor.medical.view.health.ecg;

import android.content.Context;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.bean.EcgEntity;
import com.melvetor.medical.bean.FaimalListEntity;

import java.util.List;

public abstract class EcgContract {
    interface Presenter extends BasePresenter<View> {
        public void getEcgDate(String userid);

        public void GetNodeDate(String id);

        public void DeletNodeDate(String id);

        public void getDeviceList(String userID);

        public void getFaimalsList(String userID);

        public void downloadFile(String urlstr,Context context);
    }

    interface View extends BaseView {
        public void success(EcgEntity zxing);

        public void NodeSuccess(EcgEntity.DataBean data);

        public void DeletSuccess(String msg);

        public void downloadsuccess(String msg);

        public void DeviceListsuccess(List<DeviceListEntity.DataBean.ListBean> msg);

        /**
         * Receives both server-side error messages and the fixed network-failure text.
         */
        public void onFailure(String msg);

        public void showProgress();

        public void Faimlysuccess(FaimalListEntity.DataBean data);

        public void dismissProgress();
    }
}
