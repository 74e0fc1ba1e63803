/*
 * Contract between the purchase screen and its presenter: getBuyData takes a JSON request string,
 * and the view answers with progress toggles, a BuyEntity on success, or a failure message.
 */
package com.melvetor.medical.view.buy;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.BuyEntity;

/**
 * 购买
 */

public abstract class BuyContract {

    /**
     * view层
     */
    interface View extends BaseView {

        void showProgress();

        void dismissProgress();

        void onFail(String e);

        void onSuccess(BuyEntity be);
    }

    /**
     * presenter层
     */
    interface Presenter extends BasePresenter<View> {

        void getBuyData(String json);
    }
}
