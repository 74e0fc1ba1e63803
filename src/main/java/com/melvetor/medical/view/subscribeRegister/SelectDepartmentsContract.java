/*
 * Pairs the department screen's callbacks with the presenter requests that trigger them. Each
 * request takes the JSON of a signed parameter map, and results return through one success
 * callback per list kind or through onFailure.
 */
package com.melvetor.medical.view.subscribeRegister;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.KeShiListBean;

public abstract class SelectDepartmentsContract {

    interface ViewS extends BaseView {
        void onSuccess(KeShiListBean departmentsListBean); //预约科室列表

        void onTodaySuccess(KeShiListBean departmentsListBean);//今日科室列表

        void onInterrogationSuccess(KeShiListBean departmentsListBean); //在线咨询科室列表

        void onFailure(String msg);

        void showProgress();

        void dismissProgress();
    }

    /**
     * Bound to ViewS through BasePresenter, so results are delivered to the callbacks above.
     */
    interface Presenter extends BasePresenter<ViewS> {
        void getDepartmentsList(String map);

        void getTodayDepartmentsList(String map);

        void getZxzxList(String map);

        void getInterragationList(String map);
    }
}
