package com.melvetor.medical.view.health.devicehistory;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Posts each JSON body to the history endpoints and hands the reply to the attached view.
 */
public class DeviceHistoryPresenter extends BasePresenterImpl<DeviceHistoryContract.View> implements DeviceHistoryContract.Presenter {
    private RetrofitService service;

    public DeviceHistoryPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }

    private static RequestBody body(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * 成功（isOk）交给 onOk，否则把消息交给 onFail
     */
    private <T extends Base> void request(Observable<T> observable, Consumer<T> onOk) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T result) {
                        if (isViewAttached()) {
                            if (result.isOk()) {
                                onOk.accept(result);
                            } else {
                                mView.onFail(result.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFail("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void GetCeliangDay(String json, String type) {
        switch (type) {
            case "1":
                request(service.GetXueyaDay(body(json)), r -> mView.success(r));
                break;
            case "2":
                request(service.GetXueTangDay(body(json)), r -> mView.success(r));
                break;
            case "3":
                request(service.GetXinDianDay(body(json)), r -> mView.success(r));
                break;
            case "4":
                request(service.GetTiWenDay(body(json)), r -> mView.success(r));
                break;
            case "5":
                request(service.GetXueyangDay(body(json)), r -> mView.success(r));
                break;
        }
    }

    @Override
    public void GetXueTangList(String json) {
        request(service.GetXueTangList(body(json)), r -> mView.DayXueTangSuccess(r));
    }

    @Override
    public void GetXueYaList(String json) {
        request(service.GetXueYaList(body(json)), r -> mView.DayXueYaSuccess(r));
    }

    @Override
    public void GetTiWenList(String json) {
        request(service.GetTiWenList(body(json)), r -> mView.DayTiWenSuccess(r));
    }

    @Override
    public void GetXueYangList(String json) {
        request(service.GetXueYangList(body(json)), r -> mView.DayXueYangSuccess(r));
    }

    @Override
    public void GetXinDianList(String json) {
        request(service.GetXinDianList(body(json)), r -> mView.DayXinDianSuccess(r));
    }
}
