/*
 * Declares the H5 payment screen's contract: the presenter requests the payment page with a token
 * and reports progress, success or failure back through the view.
 */
package com.melvetor.medical.view.h5pay;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.H5Entity;

public abstract class H5PayContract {
    interface View extends BaseView{
        void onSuccessH5(H5Entity entity);
        void onFail(String error);
        void showProgress();
        void dismissProgress();
    }
    interface Presenter extends BasePresenter<View> {
        /**
         * The token is sent as the request body, not as a header or parameter.
         */
        void GetH5Pay(String token);
    }
}
