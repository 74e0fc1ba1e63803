/*
 * Sends park-list and recommendation-list requests through the shared Retrofit service and hands
 * the results back to the attached view. Each method wraps the caller's JSON string in a request
 * body and runs the call off the main thread. Callbacks are delivered on the main thread, where
 * the response's isOk flag routes it either to a success method or to onFailure with the server
 * message. Network errors become one fixed failure message. Every view call is guarded by
 * isViewAttached, because the subscription is never disposed and may finish after the view has
 * gone.
 */
package com.melvetor.medical.view.park;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.ParkEntity;
import com.melvetor.medical.bean.TuijianEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ParkPresenter extends BasePresenterImpl<ParkContract.View> implements ParkContract.Presenter {
    /**
     * Obtained once in the constructor from the RetrofitHelper singleton and used by both
     * requests.
     */
    private RetrofitService service;

    public ParkPresenter() {

        service = RetrofitHelper.getInstance().getServer();

    }

    @Override
    public void GetParkList(String token) {
        // Progress is shown only for this request; onNext and onError both hide it again.
        if (isViewAttached())
            mView.showProgress();
        // The token argument is already a serialized JSON string and is sent as the raw request
        // body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), token);
        // The last observeOn decides the callback thread, so onNext and onError run on the Android
        // main thread, where touching the view is allowed.
        service.GetParkList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParkEntity>() {
                    // The Disposable is not kept, so the request cannot be cancelled and its
                    // callbacks may arrive after the view detaches.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ParkEntity parkEntity) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            // isOk selects between delivering the data list and passing the
                            // server's message to onFailure.
                            if (parkEntity.isOk()) {
                                mView.success(parkEntity.getData());
                            } else {
                                mView.onFailure(parkEntity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            // Any transport or parsing error maps to the same fixed
                            // connection-failure message.
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void GetTjList(String token) {
        // Same pipeline as GetParkList but without showing or hiding progress, so the view's
        // progress state is left untouched.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), token);
        service.GetTuijianList(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TuijianEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TuijianEntity tuijianEntity) {
                        if (isViewAttached()) {
                            if (tuijianEntity.isOk()) {
                                mView.TjSuccess(tuijianEntity.getData());
                            } else {
                                mView.onFailure(tuijianEntity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed even when the view has detached and nothing
                        // is shown.
                        e.printStackTrace();
                        if (isViewAttached())
                            mView.onFailure("网络连接失败，请稍后重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
