/*
 * Groups the view callbacks and presenter calls used between AddTimeAxisActivity and
 * AddTimeAxisPresenter.
 */
package com.melvetor.medical.view.family;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.PhotoEntity;

import java.io.File;

public abstract class AddTimeAxisContract {

    interface View extends BaseView {
        void onSuccess(Base base);//发布时光轴

        void onFailure(String msg);//请求失败

        void showProgress();

        void dismissProgress();


        void onSuccessPictures(PhotoEntity photoEntity);//图片上传成功

    }

    interface Presenter extends BasePresenter<AddTimeAxisContract.View> {

        /**
         * Each call uploads one file; the view gets one onSuccessPictures or onFailure per call.
         */
        void UploadTimePictures(File file, String fileName);//上传图片


        void AddTimeThingsData(String params);//发布时光轴数据；


    }
}
