/*
 * Presenter for the ECG chart screen. Its constructor only gets the Retrofit service from
 * RetrofitHelper's instance, and no requests are made through it here.
 */
package com.melvetor.medical.view.health.ecgchart;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

public class EcgChartPresenter extends BasePresenterImpl<EcgChartContract.View> implements
    EcgChartContract.Presenter {

    private RetrofitService service;

    public EcgChartPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }


}
