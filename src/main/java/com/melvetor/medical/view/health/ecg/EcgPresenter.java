/*
 * Turns each ECG screen request into a POST body built from a single string, sends it through a
 * shared Retrofit service, and hands the result to the attached view on the Android main thread.
 * Each request method follows the same pattern: build the body, then subscribe. In onNext the
 * entity's isOk flag chooses between a success callback and onFailure, and onError reports a fixed
 * network-failure message. Callbacks are skipped when no view is attached, so a response that
 * arrives after the view detaches is dropped silently. The node query and delete calls show
 * progress before sending and dismiss it on both outcomes.
 */
package com.melvetor.medical.view.health.ecg;

import android.content.Context;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.bean.EcgEntity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EcgPresenter extends BasePresenterImpl<EcgContract.View> implements EcgContract.Presenter {

    /**
     * One service instance per presenter, taken from the shared helper when the presenter is
     * constructed.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void getEcgDate(String userid) {
        // The string is sent as the raw body with a JSON media type. The caller must pass text
        // already in the form the server expects, because nothing here encodes it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                userid);
        // subscribeOn runs the request on a fresh thread. Of the two observeOn calls, the last one
        // decides where callbacks run, so onNext and onError execute on the main thread and may
        // touch views directly.
        service.GetEcgDate(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EcgEntity>() {
                    // The Disposable is not stored; a detached view is handled only by the
                    // isViewAttached checks below.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EcgEntity msg) {
                        if (isViewAttached()) {
                            // A response that arrives but is not ok still reaches onFailure,
                            // carrying the server's msg instead of the fixed network text.
                            if (msg.isOk()) {
                                mView.success(msg);
                            } else {
                                mView.onFailure(msg.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Any transport or parsing error lands here and is reported with one
                            // fixed network-failure message, whatever the cause.
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void GetNodeDate(String id) {
        // Progress is shown before the request is built, so every later branch that reaches the
        // view must dismiss it.
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                id);
        service.GetEcgNodeDate(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EcgEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EcgEntity msg) {
                        if (isViewAttached()) {
                            if (msg.isOk()) {
                                // Only the data part of the entity is passed on, unlike
                                // getEcgDate, which hands over the whole entity.
                                mView.NodeSuccess(msg.getData());
                            } else {
                                mView.onFailure(msg.getMsg());
                            }
                            // Dismissed after the success or failure callback, so the view sees
                            // the result before the indicator goes away.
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
    public void DeletNodeDate(String id) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                id);
        service.DeleteEcgNodeDate(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base boolResult) {
                        if (isViewAttached()) {
                            // Delete responses use the plain Base type. Both branches forward its
                            // msg, so the text shown on success also comes from the server.
                            if (boolResult.isOk()) {
                                mView.DeletSuccess(boolResult.getMsg());
                            } else {
                                mView.onFailure(boolResult.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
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
    public void getDeviceList(String userID) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                userID);
        service.getDeviceList(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DeviceListEntity msg) {
                        if (isViewAttached()) {
                            if (msg.isOk()) {
                                // On success the view gets only the list nested at
                                // getData().getList(); dismissProgress then follows either branch.
                                mView.DeviceListsuccess(msg.getData().getList());
                            } else {
                                mView.onFailure(msg.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！");

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getFaimalsList(String userID) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                userID);
        // Follows the same pattern as getEcgDate: no progress handling, and the whole data object
        // is passed on success.
        service.GetFaimalyList(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FaimalListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FaimalListEntity msg) {
                        if (isViewAttached()) {
                            if (msg.isOk()) {
                                mView.Faimlysuccess(msg.getData());
                            } else {
                                mView.onFailure(msg.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void downloadFile(String urlstr, Context context) {
    }
}
