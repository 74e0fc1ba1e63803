/*
 * Defines the two interfaces between BuyOrderActivity and BuyOrderPresenter: the presenter takes
 * the list and pay requests, and the view receives progress, results and failure messages.
 */
package com.melvetor.medical.view.buyorder;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.BuyOrderEntity;
import com.melvetor.medical.bean.WeixinEntity;
import com.melvetor.medical.bean.ZfbEntity;

public abstract class BuyOrderContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onSuccess(BuyOrderEntity result);

        /**
         * 微信支付
         */
        void payWxSuccess(WeixinEntity model);

        /**
         * 支付宝支付
         */
        void payZfbSuccess(ZfbEntity model);

        void onFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 购买设备列表
         */
        void getBuyOrderData(String json);

        /**
         * lx selects the pay request, "wx" or "zfb".
         */
        void GetOrderPay(String json, String lx);
    }
}
