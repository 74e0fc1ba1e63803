/*
 * Declares both sides of the family-list screen. The view shows progress and receives a page of
 * entries, a delete result or an error text. The presenter fetches and deletes using JSON strings.
 */
package com.melvetor.medical.view.familyinfo;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.FamilyListEntity;

import java.util.List;

public abstract class FamilyInfoContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void  success(List<FamilyListEntity.DataBean.ListBean> entity);

        void DeletSuccess(String msg);

        void onFailure(String errormsg);
    }

    interface Presenter extends BasePresenter<View> {
        void getFamilyList(String params);
        void deletedFamily(String params);
    }
}
