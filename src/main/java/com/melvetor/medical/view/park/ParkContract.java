/*
 * Declares both sides of the news-list screen. The presenter takes a JSON parameter string for
 * either the news list or the recommendation list. The view receives progress on/off calls, either
 * result list, or a failure message.
 */
package com.melvetor.medical.view.park;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.ParkEntity;
import com.melvetor.medical.bean.TuijianEntity;

import java.util.List;

public abstract class ParkContract {

    interface Presenter extends BasePresenter<View> {
        void GetParkList(String params);

        void GetTjList(String params);
    }

    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void success(List<ParkEntity.DataBean> list);

        void TjSuccess(List<TuijianEntity.DataBean> list);

        void onFailure(String message);
    }
}
