/*
 * Implements the contract's presenter with no methods of its own, holding only a RetrofitService
 * fetched from RetrofitHelper.getInstance().getServer() at construction.
 */
package com.melvetor.medical.view.goexchange;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class GoExchangePresenter extends BasePresenterImpl<GoExchangeContract.View> implements GoExchangeContract.Presenter {


    private RetrofitService service = RetrofitHelper.getInstance().getServer();
}
