/*
 * Declares what the check-report screen and its presenter exchange. The presenter uploads one
 * picture file or posts a report JSON string, and the view receives callbacks for progress,
 * failure, each picture's success and the saved report.
 */
package com.melvetor.medical.view.addcheckreport;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.PhotoEntity;

import java.io.File;

public abstract class AddCheckReportContract {

    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String str);

        void onSuccessPictures(PhotoEntity photoEntity);

        void Addsuccess(Base base);
    }

    interface Presenter extends BasePresenter<View> {

        void UploadTimePictures(File file,String filenName);

        void GetAddCheckReport(String str);

    }

}
