/*
 * Sends the doctor-list and ScAndQx requests for the MyPrivateDoctor view and reports the results
 * back to it. Each method shows progress, posts the caller's JSON string as an application/json
 * body through the shared RetrofitService, and delivers the reply on the main thread. An ok reply
 * goes to the matching success callback; any other reply, or a transport error, goes to onFailure.
 * Every view call in getPrivateDoctorList is guarded by isViewAttached, so a detached view is left
 * alone.
 */
package com.melvetor.medical.view.myprivatedoctor;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.MyPrivateDoctorBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyPrivateDoctorPresenter extends BasePresenterImpl<MyPrivateDoctorContract.View> implements MyPrivateDoctorContract.Presenter {

    private RetrofitService service;

    public MyPrivateDoctorPresenter() {
        // The service is taken from RetrofitHelper's shared instance once, when each presenter is
        // constructed.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void getPrivateDoctorList(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Work starts on a new thread, and the last observeOn decides where the callbacks run, so
        // onNext and onError reach the view on the main thread.
        service.PrivateDoctorListData(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyPrivateDoctorBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(MyPrivateDoctorBean value) {
                        if (isViewAttached()) {
                            // A reply that is not ok passes its own message to onFailure; the
                            // activity uses onFailure to undo a load-more page increment.
                            if (value.isOk()) {
                                mView.onPrivateSuccess(value);
                            } else {
                                mView.onFailure(value.getMsg());
                            }
                            // Progress is dismissed after either the success or the failure
                            // callback.
                            mView.dismissProgress();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError:", "错误信息:" + e.toString());
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            // Network errors show a fixed message to the user, while the exception
                            // text is only logged.
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void ScAndQxDoctor(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Uses the same pipeline as the list request, but the reply is a plain Base and success
        // goes to ScAndQxSuccess.
        service.getScAndQxSrDoctor(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base value) {
                        if (isViewAttached()) {
                            if (value.isOk()) {
                                mView.ScAndQxSuccess(value);
                            } else {
                                mView.onFailure(value.getMsg());
                            }
                        }
                        mView.dismissProgress();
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
