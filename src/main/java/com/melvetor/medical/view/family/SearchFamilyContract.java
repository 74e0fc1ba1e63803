/*
 * Pairs the search screen's view callbacks with the presenter call that starts a search by phone;
 * the activity implements View and the presenter implements Presenter.
 */
package com.melvetor.medical.view.family;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.SearchPeopleBean;

public abstract class SearchFamilyContract {

    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String msg);

        void onSuccess(SearchPeopleBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void SearchPeople(String keyword);
    }
}
