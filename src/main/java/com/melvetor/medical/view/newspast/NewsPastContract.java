/*
 * Declares the view callbacks and the presenter requests for the history list: the presenter takes
 * a signed JSON string to query or delete, and answers through progress, success and failure
 * callbacks.
 */
package com.melvetor.medical.view.newspast;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.SelectPastEntity;

public abstract class NewsPastContract {
    interface View extends BaseView {
        void showProgress();
        void dismissProgress();
        void SelectSuccess(SelectPastEntity selectPastEntity);
        void DeletedSuccess(Base base);
        void onFailure(String msg);
    }

    interface Presenter extends BasePresenter<NewsPastContract.View> {
         void SelectData(String jsonStr);
         void DeletedData(String jsonStr);
    }
}
