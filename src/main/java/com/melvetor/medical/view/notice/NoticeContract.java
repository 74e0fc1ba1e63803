/*
 * Groups the view and presenter interfaces for the notification settings screen; the presenter
 * receives each request as a ready JSON string and reports back through the view callbacks.
 */
package com.melvetor.medical.view.notice;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.NoticeEntity;

public abstract class NoticeContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String errorMsg);


        void getInfoSuccess(NoticeEntity info);

        void success(Base entity);
    }

    interface Presenter extends BasePresenter<View> {

        void getNoticeMes(String info);
        void SaveTongzhi(String info);
    }
}
