/*
 * Pairs the department screen's view callbacks with the presenter call that loads departments.
 */
package com.melvetor.medical.view.privatedoctor.keshi;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.SrKeShiEntity;

public abstract class SelectKeshiContract {
    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        /**
         * Receives only responses the presenter judged successful.
         */
        void onSuccess(SrKeShiEntity entity);
        void onFailure(String e);
    }
    //Presenter，相当于Controller层
    interface Presenter extends BasePresenter<View> {
        /**
         * Takes the request body already serialized to JSON.
         */
        void getKeshiList(String json);
    }
}
