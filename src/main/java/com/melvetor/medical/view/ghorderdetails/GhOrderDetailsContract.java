/*
 * Defines how the details view and its presenter talk. The presenter takes a request string, and
 * the view gets back either a result object, a failure message, or calls to show and dismiss
 * progress.
 */
package com.melvetor.medical.view.ghorderdetails;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.GhOrderDetailsEntity;

public abstract class GhOrderDetailsContract {
    /**
     * 预约详情
     */
    interface Presenter extends BasePresenter<View> {
        /*预约详情数据*/
        void GetDetailsMessage(String json);

        /*注销*/
        void DeleRegistered(String code);
    }

    interface View extends BaseView {
        /*订单详情成功*/
        void messageSuccess(GhOrderDetailsEntity order);

        /*删除成功*/
        void delSuccess(Base back);

        void onFailure(String msg);

        void dismissProgress();

        void showProgress();
    }
}
