/*
 * Implements the BodyHeat contract by sending each request through a Retrofit service and passing
 * the outcome to the attached view. Every method wraps its JSON string in a UTF-8 application/json
 * RequestBody and runs the request on a new thread. Its Observer callbacks run on the Android main
 * thread, and each checks isViewAttached before using mView. A response whose isOk is false
 * becomes onFailure with the server's message, and a transport error becomes onFailure with one
 * fixed message. UpdateHot, GetNodeDate and DeletNodeDate show progress before sending and dismiss
 * it after either outcome.
 */
package com.melvetor.medical.view.health.bodyheat;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.HotDateEntity;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BodyHeatPresenter extends BasePresenterImpl<BodyHeatContract.View> implements BodyHeatContract.Presenter {


    /**
     * A single service from the shared RetrofitHelper instance, fetched when the presenter is
     * constructed and reused for every request.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void GetHotDate(String json) {
        // The caller supplies the complete JSON; nothing is validated or serialized here, so a
        // malformed string surfaces only as a server or transport failure.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // subscribeOn puts the call on a new thread. The last observeOn decides where the Observer
        // runs, which is the main thread, where view calls are allowed.
        service.GetHotDate(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotDateEntity>() {
                    // The Disposable is not kept; late results are filtered by the isViewAttached
                    // checks rather than by disposing the subscription.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HotDateEntity value) {
                        // GetHotDate hands the whole entity to success and makes no progress calls
                        // on any path.
                        if (isViewAttached()) {
                            if (value.isOk()) {
                                mView.success(value);
                            } else {
                                mView.onFailure(value.getMsg());
                            }
                        }
                    }

                    // Any error delivered here, network or parsing, maps to the same fixed
                    // message; the Throwable is not passed on.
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
    public void UpdateHot(String json) {
        // Progress is shown only if a view is attached when the call is made; the matching
        // dismissProgress runs in both onNext and onError.
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.UpdateHot(body)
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
                                mView.updateSuccess(value.getMsg());

                            } else {
                                mView.onFailure(value.getMsg());

                            }
                            // Dismissed after either branch, so a rejected update also clears the
                            // progress indicator.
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
    public void GetNodeDate(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.GetNodeDate(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotDateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HotDateEntity value) {
                        if (isViewAttached()) {
                            if (value.isOk()) {
                                // Unlike GetHotDate, only the entity's data part is passed to the
                                // view.
                                mView.NodeSuccess(value.getData());

                            } else {
                                mView.onFailure(value.getMsg());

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
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Calls the service's DeleteNodeDate endpoint; on success the view receives DeletSuccess
        // with the server's message.
        service.DeleteNodeDate(body)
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
                                mView.DeletSuccess(value.getMsg());

                            } else {
                                mView.onFailure(value.getMsg());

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
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.getDeviceList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeviceListEntity value) {
                        if (isViewAttached()) {
                            if (value.isOk()) {
                                // Passes the list nested inside data. This method never calls
                                // showProgress itself, but it calls dismissProgress after a
                                // response, though not after an error.
                                mView.DeviceListsuccess(value.getData().getList());
                            } else {
                                mView.onFailure(value.getMsg());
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
    public void getFaimalsList(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.GetFaimalyList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FaimalListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FaimalListEntity value) {
                        if (isViewAttached()) {
                            if (value.isOk()) {
                                // getFaimalsList calls the service's GetFaimalyList endpoint and
                                // makes no progress calls on any path.
                                mView.Faimlysuccess(value.getData());
                            } else {
                                mView.onFailure(value.getMsg());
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
}
