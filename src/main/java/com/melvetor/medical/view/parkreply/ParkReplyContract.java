/*
 * Pairs the reply screen's view callbacks with the presenter requests that produce them.
 * GetHfPlList leads to success, ToHf to hfSuccess and DelHf to delSuccess, and any of them may end
 * in onFailure with a message.
 */
package com.melvetor.medical.view.parkreply;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.HfListEntity;

import java.util.List;

public abstract class ParkReplyContract
{
    interface View extends BaseView
    {
        void showProgress();

        void dismissProgress();

        void onFailure(String msg);

        void success(List<HfListEntity.DataBean.CommentListBean> list);
        void hfSuccess(Base base);
        void delSuccess(Base base);
    }

    interface Presenter extends BasePresenter<View>
    {
        void GetHfPlList(String json);

        void ToHf(String json);
        void DelHf(String json);
    }
}
