/*
 * Defines how the region-picker screen and its presenter talk: the presenter takes a JSON request
 * string, and the view gets progress, failure and city-list callbacks.
 */
package com.melvetor.medical.view.selectaddress;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.CityEntity;

public abstract class SelectAddressContract {
    interface Presenter extends BasePresenter<View> {
        void getCityData(String json);
    }
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String msg);

        void onCitySuccess(CityEntity cityEntity);
    }
}
