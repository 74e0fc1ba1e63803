/*
 * Defines the calls between the hospital list screen and its presenter. The presenter takes a JSON
 * request string and reports back through success, failure and progress callbacks on the view.
 */
package com.melvetor.medical.view.hosselect;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.YiYuanListBean;

public abstract class HospitalSelectContract {

    interface View extends BaseView {
        void onSuccess(YiYuanListBean bean);
        void onFailure(String msg);

        void showProgress();

        void dismissProgress();
    }

    interface Presenter extends BasePresenter<View> {
        void getHospitalListData(String param);
    }
}
