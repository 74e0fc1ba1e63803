/*
 * Defines the calls between the record-clip screen and its presenter. The activity passes a signed
 * JSON string to clipListData, and the reply comes back through clipListSuccess or onFailure.
 */
package com.melvetor.medical.view.caseclip;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ClipListDataBean;
import com.melvetor.medical.bean.PhotoEntity;

import java.io.File;

public abstract class MedicalRecordClipContract {
    /**
     * Callbacks the presenter invokes on the screen; each request method has a matching success
     * method here.
     */
    interface View extends BaseView{
        void showProgress();
        void dismissProgress();
        void onFailure(String msg);
        void clipListSuccess(ClipListDataBean clipListDataBean);
        void delClipSuccess(Base base);
        void addClipSuccess(Base base);
        void editClipSuccess(Base base);
        void onSuccessPictures(PhotoEntity photoEntity);

    }
    /**
     * Requests the screen makes; clipListData receives the JSON string the activity builds.
     */
    interface Presenter extends BasePresenter<View> {
        void clipListData(String st);
        void delClipData(String s);
        void addClipData(String s);
        void editClipData(String s);
        void UploadClipPictures(File compressedImageFile, String timeStamp);

    }
}
