/*
 * Declares the calls between the profile screen's presenter and its view. The presenter fetches
 * user info and fuller profile info from string parameters and uploads an avatar file for an id.
 * The view receives progress and failure callbacks plus one success callback for each request.
 */
package com.melvetor.medical.view.main.tab5;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.MeEntity;
import com.melvetor.medical.bean.MyInfoEntity;

import java.io.File;

public abstract class MineContract {
    interface View extends BaseView {
        void showProgress(); //显示加载对话框

        void dismissProgress(); //隐藏加载对话框

        void onFailure(String msg); //请求失败

        void onUserInfoSuccess(MeEntity entity);

        void onCompleteUserInfoSuccess(MyInfoEntity bean);

        void onSaveSuccess(String url); //头像上传成功，返回图片地址
    }

    interface Presenter extends BasePresenter<View> {
        void getUserInfo(String params);

        void uploadPhoto(File file, String id);

        void getCompleteInfo(String params);
    }
}
