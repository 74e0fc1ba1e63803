/*
 * Declares the steps screen's MVP contract: the presenter takes a JSON request string, and the
 * view shows progress and receives a StepsEntity.DataBean list or a failure message.
 */
package com.melvetor.medical.view.steps;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.StepsEntity;

import java.util.List;

public abstract class StepsContract {
    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void GoodFriendSuccess(List<StepsEntity.DataBean> data);
        void onFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
         void GetGoodFriendList(String json);
    }
}
