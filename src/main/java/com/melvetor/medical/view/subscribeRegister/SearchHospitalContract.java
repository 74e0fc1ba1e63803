/*
 * Declares view callbacks and an empty presenter interface for a hospital search.
 * SearchHospitalActivity implements SelectionNumberTypeContract instead of this contract.
 */
package com.melvetor.medical.view.subscribeRegister;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract  class SearchHospitalContract {
    interface View extends BaseView{

        void onSuccess();

        void onFailure(String msg);

        void showProgress();

        void dismissProgress();
    }

    interface Presenter extends BasePresenter<View>{

    }
}
