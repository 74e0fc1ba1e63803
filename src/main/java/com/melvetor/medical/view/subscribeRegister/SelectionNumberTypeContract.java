/*
 * Declares the MVP contract for one screen. The presenter fetches hospital lists by city id,
 * fetches city data by city code and saves confirmation info. The view receives progress, success,
 * failure, city and save-confirm callbacks.
 */
package com.melvetor.medical.view.subscribeRegister;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.CityEntity;
import com.melvetor.medical.bean.SaveConfirmInfoBean;
import com.melvetor.medical.bean.YiYuanListBean;

/**
 * Abstract and holding only nested interfaces, so it acts as a namespace and cannot be
 * instantiated directly.
 */
public abstract class SelectionNumberTypeContract {

    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onSuccess(YiYuanListBean listBean);

        void onFailure(String msg);


        void onCitySuccess(CityEntity cityEntity);

        void onSaveConfirmSuccess(SaveConfirmInfoBean infoBean);

    }

    interface Presenter extends BasePresenter<View> {
        void getHospitalListData(String cityId);

        void getCityData(String cityCode);

        void saveConfirmInfoData(String s);
    }
}
