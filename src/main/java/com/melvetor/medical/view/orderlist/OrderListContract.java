/*
 * Declares the MVP contract for the order list: the presenter takes a JSON request, and the view
 * shows progress and receives either the parsed OrderListEntity or an error message.
 */
package com.melvetor.medical.view.orderlist;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.OrderListEntity;

public abstract class OrderListContract {
    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void onSuccess(OrderListEntity data);
        void onFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getOrderList(String json);
    }
}
