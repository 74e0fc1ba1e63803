/*
 * Declares the callbacks a drug screen must provide and the single presenter request that drives
 * them.
 */
package com.melvetor.medical.view.drug;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.EvaluateEntity;

import java.util.List;

public abstract class DrugContract {

    interface View extends BaseView {

        void showProgress();

        void dismissProgress();

        void success(List<EvaluateEntity.DataBean> dataBeans);

        void onFailure(String msg);

    }


    interface Presenter extends BasePresenter<View> {
        /**
         * param is the request body as a JSON string.
         */
        void GetEvaluateInfo(String param);
    }
}
