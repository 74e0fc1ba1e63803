/*
 * Groups the pay-cost screen's two interfaces: View receives progress, result and failure
 * callbacks, and Presenter takes a JSON request string; both are package-private, so only this
 * package can implement them.
 */
package com.melvetor.medical.view.paycost;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.EvaluateEntity;

import java.util.List;

public abstract class PayCostContract {
    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void success(List<EvaluateEntity.DataBean> dt);
        void onFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void GetEvaluateInfo(String json);
    }
}
