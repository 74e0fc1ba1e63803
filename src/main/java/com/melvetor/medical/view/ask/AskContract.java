/*
 * Defines the calls between AskActivity and AskPresenter. The view requests the order list with a
 * signed JSON string, and the presenter reports back through progress, success and failure
 * callbacks.
 */
package com.melvetor.medical.view.ask;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.ZiXunOrderEntity;

import java.util.List;

public abstract class AskContract {

    interface Presenter extends BasePresenter<View> {

     void GetZiXunList(String dataJsonStr);

    }

    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void success(List<ZiXunOrderEntity.DataBean> datas);
        void onFailure(String msg);
    }
}
