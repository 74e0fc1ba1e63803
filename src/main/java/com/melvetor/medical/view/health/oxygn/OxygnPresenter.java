/*
 * Sends six JSON requests through a shared Retrofit service and hands each parsed reply to the
 * attached view. Each public method wraps the caller's JSON string in an application/json UTF-8
 * request body, subscribes on a new thread and delivers results on the Android main thread. A
 * reply whose isOk() is false passes its own message to onFailure, and a stream error passes a
 * fixed network-failure message instead. The update, node-load and node-delete calls show progress
 * before the request and dismiss it in both onNext and onError. Each onNext and onError first
 * checks isViewAttached, so a view that detaches mid-request receives nothing.
 */
package com.melvetor.medical.view.health.oxygn;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.OxygnEntity;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OxygnPresenter extends  BasePresenterImpl<OxygnContract.View> implements OxygnContract.Presenter {
    /**
     * Fetched once in the constructor and reused for every request this presenter issues.
     */
    private RetrofitService service;
    public OxygnPresenter(){
        service = RetrofitHelper.getInstance().getServer();
    }
    /**
     * Loads Oxygn data without showing progress, and passes the whole reply entity to Linesuccess
     * rather than only its data part.
     */
    @Override
    public void GetOxygnDate(String json) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType,json);
        // A fresh thread runs the work for each call, and the last observeOn is the one that moves
        // onNext and onError onto the main thread, where the view methods run.
        service.GetOxygnDate(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OxygnEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OxygnEntity s) {
                // A reply that arrives after the view has detached is dropped, so the view is only
                // touched while it is attached.
                if (isViewAttached()) {
                    if (s.isOk()) {
                        mView.Linesuccess(s);

                    } else {
                        // This branch handles a reply that parsed but was not OK, and shows the
                        // server's message; onError covers the cases where no reply was parsed.
                        mView.onFailure(s.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if(isViewAttached()){
                    // The same fixed text is shown for any error the stream reports, so the cause
                    // is not passed on to the view.
                    mView.onFailure("网络连接失败，请稍后重试！");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void UpdateOxygn(String json) {
        // Progress is shown before the body is built so the indicator appears at once, and both
        // onNext and onError dismiss it.
        if (isViewAttached()) {
            mView.showProgress();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType,json);
        service.UpdateOxygn(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Base base) {
                if (isViewAttached()) {
                    if (base.isOk()) {
                        mView.updateSuccess(base.getMsg());

                    } else {
                        mView.onFailure(base.getMsg());
                    }
                    // This runs after either branch, so a success and a server-side failure both
                    // hide the progress indicator.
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

    @Override
    public void GetOxygnNodeDate(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType,json);
        service.GetOxygnNodeDate(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OxygnEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OxygnEntity s) {
                if (isViewAttached()) {
                    if (s.isOk()) {
                        // Only the data part of the reply reaches the view here, unlike
                        // GetOxygnDate, which passes the whole entity.
                        mView.NodeSuccess(s.getData());

                    } else {
                        mView.onFailure(s.getMsg());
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

    @Override
    public void DeletNodeDate(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType,json);
        // The delete endpoint replies with a plain Base, so only its message can go to
        // DeletSuccess.
        service.DeleteOxygnNodeDate(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Base s) {
                if (isViewAttached()) {
                    if (s.isOk()) {
                        mView.DeletSuccess(s.getMsg());

                    } else {
                        mView.onFailure(s.getMsg());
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

    @Override
    public void getDeviceList(String json) {

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType,json);
        service.getDeviceList(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DeviceListEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DeviceListEntity s) {
                if (isViewAttached()) {
                    if (s.isOk()) {
                        // Only the inner list from the reply's data object is handed to the view.
                        mView.DeviceListsuccess(s.getData().getList());

                    } else {
                        mView.onFailure(s.getMsg());
                    }
                    mView.dismissProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(isViewAttached()){
                    mView.onFailure("网络连接失败，请稍后重试！");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getFaimalsList(String json) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType,json);
        service.GetFaimalyList(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FaimalListEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FaimalListEntity s) {
                if (isViewAttached()) {
                    if (s.isOk()) {
                        // The Faimal list reply's data object goes to Faimlysuccess, and this
                        // request shows no progress indicator.
                        mView.Faimlysuccess(s.getData());

                    } else {
                        mView.onFailure(s.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if(isViewAttached()){
                    mView.onFailure("网络连接失败，请稍后重试！");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
