/*
 * Declares the address-list view callbacks and the single presenter request; the presenter answers
 * with an AddressListEntity through onSuccess or with a message through onFail.
 */
package com.melvetor.medical.view.addresslist;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.AddressListEntity;

public abstract class AddressListContract {

    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void onFail(String msg);
        void onSuccess(AddressListEntity entity);
    }

    interface  Presenter extends BasePresenter<View> {

        /**
         * 获取收货地址列表
         */

        void getAddressListData(String page);

    }
}
