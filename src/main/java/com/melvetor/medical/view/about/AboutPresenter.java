/*
 * Presenter for AboutContract.View that only holds a RetrofitService from
 * RetrofitHelper.getInstance() and declares no requests of its own.
 */
package com.melvetor.medical.view.about;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class AboutPresenter extends BasePresenterImpl<AboutContract.View> implements AboutContract.Presenter {

    private RetrofitService service = RetrofitHelper.getInstance().getServer();

}
