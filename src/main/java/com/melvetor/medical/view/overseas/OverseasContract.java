/*
 * Declares the view callbacks and the presenter request shared by both overseas screens:
 * GetEvaluateInfo takes a JSON string, and results return through success or onFailure.
 */
package com.melvetor.medical.view.overseas;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.PjEntity;

import java.util.List;

public abstract class OverseasContract {
    interface View extends BaseView{
        void showProgress();
        void dismissProgress();
        void onFailure(String msg);
        void success(List<PjEntity.DataBean> evaluateList);
    }

    interface Presenter extends BasePresenter<View>{
        void GetEvaluateInfo(String rowobj);
    }
}
