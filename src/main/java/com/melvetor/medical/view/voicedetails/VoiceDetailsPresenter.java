/*
 * Sends the invoice detail request and reports the outcome to the attached view. GetVoiceDetails
 * shows progress, wraps the JSON string as the request body and calls the service. Results arrive
 * on the Android main thread. Every view call is guarded by isViewAttached, so a detached view
 * receives nothing.
 */
package com.melvetor.medical.view.voicedetails;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.VoiceDetailsEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VoiceDetailsPresenter extends BasePresenterImpl<VoiceDetailsContract.View> implements VoiceDetailsContract.Presenter {
    private RetrofitService service;

    public VoiceDetailsPresenter() {
        // The service is fetched once per presenter from the RetrofitHelper singleton.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetVoiceDetails(String content) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The JSON string is sent as UTF-8 with an application/json content type.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, content);
        service.GetVoiceDetails(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VoiceDetailsEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VoiceDetailsEntity responseDataEntity) {
                        if (isViewAttached()) {
                            // A parsed response can still carry a failure; the server's message is
                            // then shown instead of the data.
                            if (responseDataEntity.isOk()) {
                                mView.success(responseDataEntity);
                            } else {
                                mView.onFailure(responseDataEntity.getMsg());
                            }
                            // Progress is dismissed after either branch.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            // Transport or parsing errors show a fixed message rather than the
                            // exception text.
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
