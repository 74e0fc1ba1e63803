/*
 * Presenter for the evaluate-order contract. It only fetches the shared Retrofit service when
 * created and declares no request methods.
 */
package com.melvetor.medical.view.evaluate;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class EvaluateOrderPresenter extends BasePresenterImpl<EvaluateOrderContract.View> implements EvaluateOrderContract.Presenter {
    private RetrofitService service = RetrofitHelper.getInstance().getServer();
}
