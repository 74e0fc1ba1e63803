/*
 * Pairs a view interface and a presenter interface for a details screen. The presenter takes
 * request-body strings to load details, delete a person and schedule a notice, and answers through
 * the view's success, failure and progress callbacks.
 */
package com.melvetor.medical.view.main.tab2.friend_detail;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.GoodFriendDetailsBean;

public abstract class GoodFriendDetailsContract {

  interface View extends BaseView {

    void onFriendDetailsSuccess(GoodFriendDetailsBean result);

    void onFailure(String msg);

    void onDeleteSuccess(Base base);

    void onNoticeSuccess(Base base);

    void showProgress();

    void dismissProgress();
  }

  interface Presenter extends BasePresenter<View> {

    void getFriendDetails(String requestBedy);

    void DeleteFriendPeople(String requestBedy);

    void NoticeSchedule(String requestBedy);
  }
}
