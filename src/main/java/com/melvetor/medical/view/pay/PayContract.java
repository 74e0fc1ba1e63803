/*
 * Declares the view and presenter contract for four payment requests. Each request takes a JSON
 * string and a type code and answers through one of two success callbacks, sharing the progress
 * and failure callbacks.
 */
package com.melvetor.medical.view.pay;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.WeixinEntity;
import com.melvetor.medical.bean.ZfbEntity;

public abstract class PayContract {
    interface View extends BaseView{
        void onSuccessWx(WeixinEntity entity);
        void onSuccessZfb(ZfbEntity entity);
        void showProgress();
        void dismissProgress();
        void onFail(String msg);
    }
    interface Presenter extends BasePresenter<View>{
        // type: 1 = Alipay, 2 = WeChat
        void GetSbZfbAndWx(String data,int type);
        void GetZxZfbAndWx(String data,int type);
        void GetSrZfbAndWx(String data,int type);
        void GetTeamZfbAndWx(String data,int type);
    }
}
