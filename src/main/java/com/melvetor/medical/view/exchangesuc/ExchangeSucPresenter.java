/*
 * Presenter for the result screen. Its constructor gets a RetrofitService from the RetrofitHelper
 * singleton and keeps it in a field, and the class declares no other members.
 */
package com.melvetor.medical.view.exchangesuc;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

public class ExchangeSucPresenter extends BasePresenterImpl<ExchangeSucContract.View> implements ExchangeSucContract.Presenter {
    private RetrofitService service;

    public ExchangeSucPresenter(){
        this.service = RetrofitHelper.getInstance().getServer();
    }

}
