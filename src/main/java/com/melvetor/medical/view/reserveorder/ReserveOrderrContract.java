/*
 * Pairs the reserve-order presenter with its view: the presenter takes ready-made JSON strings and
 * reports back only through the view callbacks below.
 */
package com.melvetor.medical.view.reserveorder;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.GhOrderEntity;

import java.util.List;

public abstract class ReserveOrderrContract {
    interface Presenter extends BasePresenter<View> {
        void GetRegisteredInfo(String json);

        void DeleRegistered(String json);
    }
    interface View extends BaseView {

        void showProgress();

        void dismissProgress();

        void onFailure(String msg);
        /**
         * Receives only the inner order list, already unwrapped from the response by the
         * presenter.
         */
        void success(List<GhOrderEntity.DataBean.ListBean> list);
        void delSuccess(Base success);
    }
}
