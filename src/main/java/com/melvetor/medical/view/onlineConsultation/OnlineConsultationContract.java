/*
 * Declares the contract between the online consultation screen and its presenter: Presenter, a
 * BasePresenter typed on View, holds the request methods, and View holds the callbacks that take
 * result beans, failure text and progress show and dismiss calls.
 */
package com.melvetor.medical.view.onlineConsultation;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ImageTextNumBean;
import com.melvetor.medical.bean.OnlineConsultationBean;
import com.melvetor.medical.bean.PhotoEntity;

import java.io.File;

public abstract class OnlineConsultationContract{
     /**
      * Package-private, so only types in this package can implement or refer to these interfaces.
      */
     interface View extends BaseView{
        void success(OnlineConsultationBean bean);
        void onFailure(String s);
        void onPhotoSuccess(PhotoEntity bean);
        void saveImgTextSuccess(Base bean);

        void showProgress();

        void dismissProgress();

        void saveVVStatusSuccess(Base bean);
         void getServiceTypeSuccess(ImageTextNumBean bean);

     }

     interface Presenter extends BasePresenter<View> {
        void commitPatient(String id);
        void GetUpdataPhoto(File file,String role);
        void saveImgText(String strJson);
         void getImgText(String memberUid);
         void saveVVStatus(String strJson);
     }
}
