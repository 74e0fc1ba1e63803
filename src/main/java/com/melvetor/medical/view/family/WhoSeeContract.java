/*
 * Defines the view and presenter pair for a friend-list screen: the view shows and hides progress
 * and receives either the loaded FamilyListDataBean or a failure message, and the presenter loads
 * friends from a JSON request string.
 */
package com.melvetor.medical.view.family;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.FamilyListDataBean;

public abstract class WhoSeeContract {
    interface View extends BaseView {


        void showProgress();

        void dismissProgress();

        void onSuccess();
        void onFailure(String msg);

        void onFriendSuccess(FamilyListDataBean familyListDataBean);

    }

    interface Presenter extends BasePresenter<View>{
        void getFriendList(String friendJson);
    }
}
