/*
 * Pairs the view callbacks the presenter calls with the three network requests the activity makes
 * for uploading a picture, updating a report and deleting it.
 */
package com.melvetor.medical.view.editcheckreport;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.PhotoEntity;

import java.io.File;

public abstract class EditCheckReportContract {
    interface View extends BaseView{
        void showProgress();
        void dismissProgress();
        void onFailure(String errorMsg);
        /**
         * Called once per successful upload. The activity counts these calls to know when every
         * picture is done.
         */
        void onSuccessPictures(PhotoEntity photoEntity);
        void UpdateSuccess(Base base);
        void DeleteSuccess(Base base);
    }
    interface Presenter extends BasePresenter<View> {
        void UploadTimePictures(File file,String fileName);//上传时间轴图片
        /**
         * Takes the signed JSON body ready to send.
         */
        void GetUpdateCheckReport(String json);//修改我的报告
        void GetDeletCheckReport(String json);//删除我的报告
    }

}
