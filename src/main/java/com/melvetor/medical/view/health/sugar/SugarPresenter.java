/*
 * Sends blood-sugar, device-list and family-list requests for a View through RetrofitService and
 * reports each result back to that View. Each public method wraps the caller's JSON string in an
 * application/json RequestBody, starts the call on a new thread and delivers the result on the
 * Android main thread. The response's isOk flag chooses between a success callback and onFailure
 * with the server's message. Any transport error becomes one fixed network-failure message
 * instead. Every view call is guarded by isViewAttached, so results that arrive after the view
 * detaches are dropped. Save, node fetch and delete wrap their request in showProgress and
 * dismissProgress.
 */
package com.melvetor.medical.view.health.sugar;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.SugarEntity;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SugarPresenter extends BasePresenterImpl<SugarContract.View> implements SugarContract.Presenter {
    /**
     * Retrofit API fetched once from the shared RetrofitHelper in the constructor and reused by
     * every request method.
     */
    private RetrofitService service;

    public SugarPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }
    @Override
    public void GetSugarDate(String commonBody) {
        // The caller must pass a complete JSON document; it is sent exactly as given with a UTF-8
        // JSON media type, and nothing here builds or checks it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonBody);
        // subscribeOn starts the call on a fresh thread, and the last observeOn decides delivery,
        // so onNext and onError run on the main thread where the view may touch the UI.
        service.GetSugarDate(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SugarEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SugarEntity entity) {
                        if (isViewAttached()){
                            // Unlike the node fetch, this passes the whole entity to success
                            // rather than only its data, and this method shows no progress
                            // indicator.
                            if (entity.isOk()) {
                                mView.success(entity);
                            } else {
                                mView.onFailure(entity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Any error, whatever its cause, maps to the same fixed
                            // network-failure text; the Throwable itself is not passed to the
                            // view.
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void SaveSugar(String commonBody) {
        // Progress is shown before the body is built, so the indicator covers the whole round
        // trip; both onNext branches and onError dismiss it again.
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonBody);
        service.SaveSugar(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base base) {
                        if (isViewAttached()) {
                            if (base.isOk()) {
                                // On success the server's own message, not a local string, is
                                // handed to SaveSuccess.
                                mView.SaveSuccess(base.getMsg());
                            } else {
                                mView.onFailure(base.getMsg());
                            }
                            // Dismissed after either branch, so a save the server rejects also
                            // clears the indicator.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void GetSugarNodeDate(String commonBody) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonBody);
        service.GetSugarNodeDate(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SugarEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SugarEntity entity) {
                        if (isViewAttached()) {
                            if (entity.isOk()) {
                                // Only the data payload goes to NodeSuccess, so the view receives
                                // none of the entity's status fields.
                                mView.NodeSuccess(entity.getData());
                            } else {
                                mView.onFailure(entity.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void DeletSugarNodeDate(String commonBody) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonBody);
        service.DeleteSugarNodeDate(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base base) {
                        if (isViewAttached()) {
                            if (base.isOk()) {
                                mView.DeletSuccess(base.getMsg());
                            } else {
                                mView.onFailure(base.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Here the failure message is sent before progress is dismissed, the
                            // reverse of the save and node handlers; the view receives both calls
                            // either way.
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
    public void getDeviceList(String commonBody) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonBody);
        service.getDeviceList(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<DeviceListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeviceListEntity entity) {
                        if (isViewAttached()) {
                            if (entity.isOk()) {
                                // Unwraps data and then its list, so a response with isOk true
                                // must carry a non-null data object for getList to be reached.
                                mView.DeviceListsuccess(entity.getData().getList());
                            } else {
                                mView.onFailure(entity.getMsg());
                            }
                            // getDeviceList never calls showProgress itself, yet this dismiss and
                            // the one in onError still run on every result while the view is
                            // attached.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getFaimalsList(String commonBody) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonBody);
        service.GetFaimalyList(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FaimalListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FaimalListEntity entity) {
                        if (isViewAttached()) {
                            if (entity.isOk()) {
                                // The success path hands over the data as it is and does not call
                                // dismissProgress, while the onError handler below does.
                                mView.Faimlysuccess(entity.getData());
                            } else {
                                mView.onFailure(entity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
