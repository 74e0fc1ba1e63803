/*
 * Presenter for the picture screen; it fetches the Retrofit service from RetrofitHelper in its
 * constructor but defines no requests or view callbacks of its own.
 */
package com.melvetor.medical.view.bigimg;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;

/**
 * 图片presenter层
 */

public class BigImagePresenter extends BasePresenterImpl<BigImageContract.View>
        implements BigImageContract.Presenter {


    private RetrofitService service;

    public BigImagePresenter() {
        this.service = RetrofitHelper.getInstance().getServer();
    }


}
