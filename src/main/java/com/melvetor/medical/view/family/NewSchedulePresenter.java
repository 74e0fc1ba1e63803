/*
 * Sends the add, edit and delete schedule requests on behalf of NewScheduleContract.View. Each
 * method shows progress, wraps the caller's JSON string as a JSON request body, calls the matching
 * RetrofitService endpoint and delivers the Base response on the Android main thread. A response
 * whose isOk() holds goes to the view's success callback; otherwise its message goes to onFailure.
 * Transport errors produce a fixed message. Every view call is guarded by isViewAttached, so a
 * response that arrives after the view detaches is ignored.
 */
package com.melvetor.medical.view.family;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewSchedulePresenter extends BasePresenterImpl<NewScheduleContract.View> implements NewScheduleContract.Presenter {

    private RetrofitService service;

    {
        // Instance initializer: the service is taken from RetrofitHelper.getInstance() as soon as
        // the presenter is constructed, before any request method can run.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void AddScheduleData(String json) {
        // Progress is shown only while a view is attached, but the request is sent regardless.
        if (isViewAttached()) {
            mView.showProgress();
        }

        // The JSON is sent as given, so the signing and the verify entry must already be in it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Work is subscribed on a new thread. The last observeOn wins, so the callbacks below run
        // on the main thread, where the view may be touched.
        service.AddScheduleData(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(Base base) {
                        // Checked again because the view may have detached while the request was
                        // in flight.
                        if (isViewAttached()) {
                            // 成功后的回调
                            if (base.isOk()) {
                                mView.onAddScheduleSuccess(base);
                            } else {
                                mView.onFailure(base.getMsg());
                            }
                            // Progress is dismissed on both the success and the failure branch.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // The exception is discarded, and the user sees a fixed message.
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete:", "onComplete:");
                    }


                });
    }

    @Override
    public void EditScheduleData(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Same flow as AddScheduleData, ending in onEditScheduleSuccess.
        service.EditScheduleData(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(Base bases) {
                        if (isViewAttached()) {
                            // 成功后的回调
                            if (bases.isOk()) {
                                mView.onEditScheduleSuccess(bases);
                            } else {
                                mView.onFailure(bases.getMsg());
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
                        Log.e("onComplete:", "onComplete:");
                    }


                });
    }

    @Override
    public void DelScheduleData(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Same flow as the add request, except for the error handling below.
        service.DelScheduleData(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(Base base) {
                        Log.e("RetrofitHelper - onNext", base.toString());
                        if (isViewAttached()) {
                            // 成功后的回调
                            if (base.isOk()) {
                                mView.onDelScheduleSuccess(base);
                            } else {
                                mView.onFailure(base.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other two methods, this does not call dismissProgress; the
                        // activity's onFailure hides the loader itself. The error is logged even
                        // when no view is attached.
                        if (isViewAttached()) {
                            mView.onFailure("网络请求异常！");
                        }
                        Log.e("onError:", "错误信息:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete:", "onComplete:");
                    }


                });
    }
}
