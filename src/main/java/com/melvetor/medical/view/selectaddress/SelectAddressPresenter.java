/*
 * Posts a region-list request for the picker screen and returns the parsed CityEntity to the
 * attached view. The view's JSON string goes out unchanged. The reply is delivered on the main
 * thread and goes to onCitySuccess when isOk holds, or to onFailure with the server's message
 * otherwise. Progress is hidden after either call.
 */
package com.melvetor.medical.view.selectaddress;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.CityEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectAddressPresenter extends BasePresenterImpl<SelectAddressContract.View> implements SelectAddressContract.Presenter {
    /**
     * Taken once from the RetrofitHelper singleton when the presenter is constructed.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();


    @Override
    public void getCityData(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.CityList(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CityEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CityEntity cityEntity) {
                        // Replies arriving after the view has detached are dropped. The whole
                        // entity is passed, so the view reads getData itself and decides which
                        // list it fills.
                        if (isViewAttached()) {
                            if (cityEntity.isOk()) {
                                mView.onCitySuccess(cityEntity);
                            } else {
                                mView.onFailure(cityEntity.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before the view check, so the error is logged
                        // even when no view is attached.
                        e.printStackTrace();
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
