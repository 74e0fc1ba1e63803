/*
 * Map presenter that only fetches the shared RetrofitService from RetrofitHelper when constructed;
 * it declares no request methods.
 */
package com.melvetor.medical.view.map;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class MapPresenter extends BasePresenterImpl<MapContract.View> implements MapContract.Presenter{

    private RetrofitService service;
    public MapPresenter() {
        this.service = RetrofitHelper.getInstance().getServer();
    }
}
