/*
 * Presenter for the exchange-details screen. It adds no methods of its own and only holds a
 * service taken from RetrofitHelper.
 */
package com.melvetor.medical.view.exchangedetails;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class ExchangeDetailsPresenter extends BasePresenterImpl<ExchangeDetailsContract.View> implements ExchangeDetailsContract.Presenter {
    /**
     * Obtained from the RetrofitHelper instance when the presenter is created.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();
}
