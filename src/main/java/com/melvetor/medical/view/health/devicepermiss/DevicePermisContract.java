/*
 * Pairs the presenter's three requests, each taking a signed JSON string, with the view callbacks
 * that answer them: the member list goes to success, the permission query to permissSuccess, the
 * save to SaveSuccess, and any failure to onFailure.
 */
package com.melvetor.medical.view.health.devicepermiss;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.FriendPermissEntity;

import java.util.List;

public abstract class DevicePermisContract {
    interface Presenter extends BasePresenter<View> {

        void getFaimalsList(String message);//家庭成员列表

        void GetFriendPermiss(String message);//查询已设置的好友权限列表

        void SetFriendDevicePermiss(String message);//设置好友权限
    }

    interface View extends BaseView {

        void showProgress();

        void dismissProgress();

        void onFailure(String message);

        void success(List<FaimalListEntity.DataBean.ListBean> message);//家庭成员列表

        void permissSuccess(FriendPermissEntity message);//查询已设置的好友权限列表

        void SaveSuccess(String message);//保存成功
    }
}
