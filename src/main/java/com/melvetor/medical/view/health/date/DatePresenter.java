/*
 * Presenter for the date screen. It takes the Retrofit service from RetrofitHelper's singleton
 * when constructed.
 */
package com.melvetor.medical.view.health.date;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class DatePresenter extends BasePresenterImpl<DateContract.View> implements DateContract.Presenter {
    private RetrofitService service;
    public DatePresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }


    @Override
    public void getTodayInfo(String date) {
        // mView is used without an isViewAttached() check, so this must only be called while a
        // view is attached.
        mView.showProgress();
    }
}
