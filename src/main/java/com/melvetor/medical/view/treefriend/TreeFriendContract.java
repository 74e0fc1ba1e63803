/*
 * Pairs a view and a presenter interface for three requests: each presenter method takes a request
 * string, and the view gets progress toggles, failure messages and its own success callback for
 * each request.
 */
package com.melvetor.medical.view.treefriend;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.JsEntity;
import com.melvetor.medical.bean.SelectFaimalyEntity;

public abstract class TreeFriendContract {
    interface View extends BaseView {
        void success(FaimalListEntity.DataBean res);
        void dismissProgress();
        void showProgress();
        void onFailure(String msg);
        void Selectsuccess(SelectFaimalyEntity msg);
        void JsSuccess(JsEntity data);

    }
    /**
     * BasePresenter's type parameter ties this presenter to the View above.
     */
    interface Presenter extends BasePresenter<View> {
        void getFaimalsList(String params);
        void getSelectFaimaly(String inParam);
        void SetJiaoshui(String params);
    }
}
