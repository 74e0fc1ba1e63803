/*
 * A presenter for SearchHospitalContract that holds a RetrofitService from RetrofitHelper's shared
 * instance and declares no methods of its own.
 */
package com.melvetor.medical.view.subscribeRegister;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class SearchHospitalPresenter extends BasePresenterImpl<SearchHospitalContract.View> implements SearchHospitalContract.Presenter {

    private RetrofitService service = RetrofitHelper.getInstance().getServer();

}
