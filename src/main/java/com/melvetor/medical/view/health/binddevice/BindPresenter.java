/*
 * Sends the bind and nickname requests for the binding screen and reports each result to the
 * attached view. Both methods follow the same path: show progress if a view is attached, wrap the
 * JSON string as a request body, call the Retrofit service, and deliver the Base result on the
 * Android main thread. An ok result goes to success or NcSuccess, any other result goes to
 * onFailure with the server's message, and dismissProgress follows. A transport error sends a
 * fixed network-failure message instead.
 */
package com.melvetor.medical.view.health.binddevice;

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

public class BindPresenter extends BasePresenterImpl<BindContract.View> implements BindContract.Presenter {
    private RetrofitService service;

    public BindPresenter() {
        // The service is taken once from the shared RetrofitHelper and reused for every request.
        this.service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void getBindDevice(String data) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The string is sent as-is as a UTF-8 JSON body, so the caller must already have added the
        // "verify" signature.
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), data);
        // The last observeOn decides where the callbacks run, so onNext and onError execute on the
        // Android main thread.
        service.getBind(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base result) {
                        // If the view detached while the request was in flight, the result is
                        // dropped, and dismissProgress is not called on this path.
                        if (isViewAttached()) {
                            if (result.isOk()) {
                                mView.success(result.getMsg());
                            } else {//服务器返回操作失败
                                mView.onFailure(result.getMsg());
                            }
                            // Progress is dismissed after either outcome, once the view has
                            // handled the message.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // The server's own message is not available here, so a fixed
                            // network-failure text is shown.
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
    public void getNc(String data) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), data);
        service.getDeviceNick(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base result) {
                        if (isViewAttached()) {
                            if (result.isOk()) {
                                // Mirrors getBindDevice, but an ok reply is routed to NcSuccess
                                // rather than success.
                                mView.NcSuccess(result.getMsg());
                            } else {//服务器返回操作失败
                                mView.onFailure(result.getMsg());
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
