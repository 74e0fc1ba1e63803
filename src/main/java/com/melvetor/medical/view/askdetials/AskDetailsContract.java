/*
 * Pairs the presenter calls, each taking a signed JSON request for one order, with the view
 * callbacks that receive the parsed result, toggle progress or report a failure.
 */
package com.melvetor.medical.view.askdetials;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.PrivateOrderDetailsBean;
import com.melvetor.medical.bean.ZxOrderDetailsBean;

public abstract class AskDetailsContract {
    interface Presenter extends BasePresenter<View> {

        /*获取单条私人订单的数据*/
        void getPrivateDetailsData(String json);

        /*获取单条在线咨询的数据*/
        void getZxDetailsData(String json);

    }
    /**
     * AskDetailsActivity implements these, filling its views on success and showing a fixed toast
     * in onFail.
     */
    interface View extends BaseView {
         void onPrivateDetailsSuccess(PrivateOrderDetailsBean orderDetail);

         void OnZxDetailsSuccess(ZxOrderDetailsBean data);

         void showProgress();

         void dismissProgress();

         void onFail(String errorInfo);

    }
}
