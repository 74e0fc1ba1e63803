/*
 * Declares the contract for the third-party list screen: the presenter's getBuyData takes a signed
 * JSON body and reports back through the view's progress calls and onSuccess or onFail.
 */
package com.melvetor.medical.view.thirdparty;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.BuyEntity;

public abstract class ThirdPartyContract {

    interface View extends BaseView {

        void showProgress();

        void dismissProgress();

        void onSuccess(BuyEntity msg);

        void onFail(String msg);
    }

    interface Presenter extends BasePresenter<ThirdPartyContract.View> {

        void getBuyData(String body);
    }

}
