/*
 * Presenter for the guide screen. When constructed it takes the Retrofit service from
 * RetrofitHelper's singleton and declares no further behaviour.
 */
package com.melvetor.medical.view.guide;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class GuidePresenter extends BasePresenterImpl<GuideContract.View> implements GuideContract.Presenter {
    private RetrofitService service;

    public GuidePresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }
}
