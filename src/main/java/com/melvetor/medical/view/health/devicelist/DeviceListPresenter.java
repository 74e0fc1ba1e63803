/*
 * Sends the device list request for the attached view and turns the reply into view callbacks.
 * getDeviceList shows progress, posts the JSON string as the request body, and delivers the
 * outcome on the Android main thread. A reply marked ok passes its data list to success, any other
 * reply passes its message to onFailure, and a transport error passes a fixed message. Progress is
 * dismissed in each of these cases.
 */
package com.melvetor.medical.view.health.devicelist;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeviceListPresenter extends BasePresenterImpl<DeviceListContract.View> implements DeviceListContract.Presenter {
    private RetrofitService service;

    public DeviceListPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void getDeviceList(String param) {

        // Every view call is guarded by isViewAttached, so a reply that arrives after the view is
        // gone is dropped.
        if (isViewAttached()) {
            mView.showProgress();
        }
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        // The string is sent unchanged with a JSON UTF-8 content type, so it must already be the
        // serialized parameter map.
        RequestBody parmObject = RequestBody.create(MEDIA_TYPE_JSON, param);
        service.getDeviceList(parmObject)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeviceListEntity deviceListEntity) {
                        if (isViewAttached()) {
                            if (deviceListEntity.isOk()) {
                                mView.success(deviceListEntity.getData().getList());
                            } else {
                                mView.onFailure(deviceListEntity.getMsg());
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
