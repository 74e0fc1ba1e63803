/*
 * Sends the device-settings screen's three requests (unbind, query and save) through the shared
 * RetrofitService and routes each response to the attached view. Each method wraps the given JSON
 * string in an application/json body and subscribes on a new thread. The last observeOn delivers
 * onNext and onError on the Android main thread. A response whose isOk() is true goes to that
 * request's success callback; otherwise its getMsg() goes to onFailure, and a network error
 * produces a fixed message. Unbind and save show and hide the loading indicator, while the query
 * does not.
 */
package com.melvetor.medical.view.health.devicesetting;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.DeviceSetEntity;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeviceSettingPresenter extends BasePresenterImpl<DeviceSettingContract.View> implements DeviceSettingContract.Presenter{
    /**
     * Obtained once per presenter from the RetrofitHelper singleton.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();
    @Override
    public void getUnBindDevice(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.getUnBind(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base login) {
                        // Responses can arrive after the screen is gone, so every callback is
                        // skipped when no view is attached.
                        if (isViewAttached()) {
                            if (login.isOk()) {
                                mView.success(login.getMsg());
                            } else {
                                mView.onFailure(login.getMsg());
                            }
                            // This runs after success, which has already called finish on the
                            // activity.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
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
    public void getNoticeMes(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.getDeviceQuery(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceSetEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeviceSetEntity login) {
                        if (isViewAttached()) {
                            if (login.isOk()) {
                                // Fills the checkbox and the time text on the activity.
                                mView.getInfoSuccess(login);
                            } else {
                                mView.onFailure(login.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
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
    public void SaveTongzhi(String json) {
        // The body is created before showProgress. The order has no effect on the request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        if (isViewAttached()) {
            mView.showProgress();
        }
        service.getDeviceSave(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base login) {
                        if (isViewAttached()) {
                            // Unlike unbind, the indicator is hidden before the success or failure
                            // callback runs, so it is gone before SaveSuccess closes the screen.
                            mView.dismissProgress();
                            if (login.isOk()) {
                                mView.SaveSuccess(login);
                            } else {
                                mView.onFailure(login.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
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
