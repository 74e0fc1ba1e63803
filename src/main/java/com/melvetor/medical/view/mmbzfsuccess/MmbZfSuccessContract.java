/*
 * Declares the view and presenter interfaces that the payment result screens use to load Sr or Zx
 * order details and report the outcome.
 */
package com.melvetor.medical.view.mmbzfsuccess;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.SrOrderDetailsEntity;
import com.melvetor.medical.bean.ZxOrderDetailsEntity;

public abstract class MmbZfSuccessContract {

    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFail(String msg);

        void onSuccessSr(SrOrderDetailsEntity entity);

        void onSuccessZx(ZxOrderDetailsEntity entity);

    }

    /**
     * Each Get method takes a JSON string the caller has already signed and serialized.
     */
    interface Presenter extends BasePresenter<View> {

        void GetSr(String json);

        void GetZx(String json);

    }
}
