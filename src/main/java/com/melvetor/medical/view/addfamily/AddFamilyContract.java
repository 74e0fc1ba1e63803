/*
 * Pairs a view with a presenter for four JSON requests (add, update or delete a family entry, or
 * update the user's own data); each success has its own view callback, and all failures share
 * onFailure.
 */
package com.melvetor.medical.view.addfamily;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class AddFamilyContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String result);

        void AddSuccess(String result);

        void UpdateSuccess(String result);

        void DeletSuccess(String result);

        void UpdateMySuccess(String result);
    }

    interface Presenter extends BasePresenter<View> {

        //添加患者

        void AddFamily(String json);

        //编辑患者

        void UpdateFamily(String json);

        //删除患者

        void deletedFamily(String json);

        //更新我的信息

        void UpdateMyMessage(String json);
    }
}
