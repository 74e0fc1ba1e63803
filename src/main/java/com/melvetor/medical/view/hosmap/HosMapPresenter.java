/*
 * Presenter for the map screen. It holds a RetrofitService taken from RetrofitHelper when the
 * presenter is created.
 */
package com.melvetor.medical.view.hosmap;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class HosMapPresenter  extends BasePresenterImpl<HosMapContract.View> implements HosMapContract.Presenter {
    private RetrofitService service = RetrofitHelper.getInstance().getServer();


}
