/*
 * Declares the two sides of the hospital phone screen: the presenter takes a JSON request string,
 * and the view receives progress, success and failure callbacks.
 */
package com.melvetor.medical.view.hosphone;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.HosPhoneEntity;

import java.util.List;

/**
 * 医院电话
 */
public abstract class HosPhoneContract {
    interface View extends BaseView {

        void dismissProgress();

        /**
         * 请求成功
         * @param list
         */
        void success(List<HosPhoneEntity.DataBean> list);

        void onFailure(String msg);

        void showProgress();

    }
    interface Presenter extends BasePresenter<HosPhoneContract.View> {
        /**
         * map holds the signed request already serialized to JSON, not a Map.
         */
        void GetEvaluateInfo(String map);
    }
}
