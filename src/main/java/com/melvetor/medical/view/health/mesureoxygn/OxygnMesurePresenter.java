/*
 * Saves an oxygen reading on the server. UpdateOxygn shows progress, wraps the JSON string in a
 * UTF-8 JSON request body, calls the service off the main thread and handles the reply on the main
 * thread. When isOk is true the view gets success, otherwise onFailure, both with the server
 * message; a network error gives a fixed failure text. Each path dismisses progress, and the view
 * is skipped if it was detached in the meantime.
 */
package com.melvetor.medical.view.health.mesureoxygn;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Posts the reading's JSON to the oxygen save endpoint and reports the result to the view.
 */
public class OxygnMesurePresenter extends BasePresenterImpl<OxygnMesureContract.View> implements OxygnMesureContract.Presenter {
    private RetrofitService service;

    public OxygnMesurePresenter() {
        // Fetched once per presenter from the shared RetrofitHelper instance.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void UpdateOxygn(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // newThread starts a fresh thread for each call; observeOn returns the callbacks to the
        // main thread so they can update the view.
        service.UpdateOxygn(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Base base) {
                if (isViewAttached()) {
                    if (base.isOk()) {
                        mView.success(base.getMsg());
                    } else {
                        mView.onFailure(base.getMsg());
                    }
                    mView.dismissProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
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
