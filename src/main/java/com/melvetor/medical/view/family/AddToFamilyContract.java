/*
 * Pairs the screen's view callbacks (progress, add success, delete success, shared failure) with
 * the presenter's two JSON-string requests for adding and deleting a contact.
 */
package com.melvetor.medical.view.family;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;

public abstract class AddToFamilyContract {

    interface View extends BaseView {

        void showProgress();

        void dismissProgress();

        void onSuccess(Base base);

        void onFailure(Base base);

        void onDeleteSuccess(Base base);
    }

    interface Presenter extends BasePresenter<View> {
        void AddToFamily(String info);

        void DeleteFamilyPeople(String info);
    }

}
