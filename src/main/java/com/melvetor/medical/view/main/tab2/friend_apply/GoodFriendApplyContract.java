/*
 * Defines how the friend-application screen and its presenter talk. The presenter receives signed
 * JSON strings to list applications or accept one, and answers through the View's progress,
 * failure and success callbacks.
 */
package com.melvetor.medical.view.main.tab2.friend_apply;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.FriendApplyListBean;

public abstract class GoodFriendApplyContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String msg);

        void onApplySuccess(FriendApplyListBean friendApplyListBean);

        void onAgreeSuccess(Base base);


    }

    interface Presenter extends BasePresenter<View> {
        void getApplyList(String data);
        void AgreeFriend(String data);
    }
}
