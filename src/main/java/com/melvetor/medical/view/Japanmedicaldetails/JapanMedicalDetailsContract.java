/*
 * Declares the view callbacks that the presenter drives and the single request method that the
 * activity calls; the abstract class only groups the two.
 */
package com.melvetor.medical.view.Japanmedicaldetails;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.PjEntity;

import java.util.List;

public abstract class JapanMedicalDetailsContract {

    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String codeStatus);

        void success(List<PjEntity.DataBean> data);

    }

    interface Presenter extends BasePresenter<View> {
        void GetEvaluateInfo(String jsonDataStrings);
    }
}
