/*
 * Presenter for the HosScreen view. It only gets the shared RetrofitService from RetrofitHelper
 * when it is created, and it makes no requests of its own.
 */
package com.melvetor.medical.view.hosscreen;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class HosScreenPresenter extends BasePresenterImpl<HosScreenContract.View> implements HosScreenContract.Presenter {

    private RetrofitService service = RetrofitHelper.getInstance().getServer();

}
