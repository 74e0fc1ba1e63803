/*
 * Presenter for the subscribe screen, typed to its contract's View through the base class; it
 * holds the shared Retrofit service and makes no requests.
 */
package com.melvetor.medical.view.subscribemedical;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class SubscribeMedicalPresenter extends BasePresenterImpl<SubscribeMedicalContract.View>
        implements SubscribeMedicalContract.Presenter {


    private RetrofitService service = RetrofitHelper.getInstance().getServer();



}
