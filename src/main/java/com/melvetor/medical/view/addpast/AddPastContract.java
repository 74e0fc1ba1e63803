/*
 * Pairs the add/edit past-history screen with its presenter. AddData and UpdateData take the
 * signed JSON body, and the presenter reports progress, failure and each kind of success back
 * through View.
 */
package com.melvetor.medical.view.addpast;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;

public abstract class AddPastContract {
    //View
    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void onFailure(String msg);
        void AddSuccess(Base baseResult);
        void UpdateSuccess(Base baseResult);
    }

    //Presenter
    interface Presenter extends BasePresenter<AddPastContract.View> {
        void AddData(String data);
        void UpdateData(String data);
    }
}
