/*
 * Defines the view and presenter interfaces that link the temperature screen to the request that
 * saves a reading.
 */
package com.melvetor.medical.view.health.mesurebodyheat;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class BodyHeatMesureContract {
    interface Presenter extends BasePresenter<View> {
        void UpdateHot(String param);
    }

    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void success(String name);
        void onFailure(String msg);
    }

}
