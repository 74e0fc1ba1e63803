/*
 * Presenter for the favourites activity. It only holds a Retrofit service taken from
 * RetrofitHelper.getInstance() and sends no requests of its own.
 */
package com.melvetor.medical.view.collectdoctor;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;

/**
 * 功能：收藏页
 */

public class CollectDoctorPresenter extends BasePresenterImpl<CollectDoctorContract.View> implements
        CollectDoctorContract.Presenter {
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

}
