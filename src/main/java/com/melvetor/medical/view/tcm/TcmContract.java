/*
 * Declares the contract for the evaluation screen: the presenter accepts a JSON request string,
 * and the view receives progress, failure and result-list callbacks.
 */
package com.melvetor.medical.view.tcm;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.PjEntity;

import java.util.List;

public abstract class TcmContract {


    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String errorMsg);

        void success(List<PjEntity.DataBean> pjEntityList);


    }

    interface Presenter extends BasePresenter<View> {

        /**
         * json is the serialized parameter map, including its verify signature.
         */
        void GetEvaluateInfo(String json);


    }

}
