/*
 * Sends the signed JSON request for department phones through the Retrofit service and passes the
 * reply to the attached view. showProgress comes first. When a reply arrives, isOk chooses between
 * success with the data list and onFailure with the server's message, and the loader is dismissed
 * in both cases. A transport error only calls onFailure, with a fixed message. Every view call is
 * guarded by isViewAttached.
 */
package com.melvetor.medical.view.hosphone;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.HosPhoneEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HosPhonePresenter extends BasePresenterImpl<HosPhoneContract.View> implements HosPhoneContract.Presenter {
    private RetrofitService service;

    public HosPhonePresenter() {
        super();
        // The service is fetched once per presenter and reused for every request.
        service = RetrofitHelper.getInstance().getServer();//创建network请求的对象
    }

    @Override
    public void GetEvaluateInfo(String map) {
        if (isViewAttached()) {
            mView.showProgress();
        }

        // The JSON string is sent as-is as a UTF-8 application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), map);
        // The call runs on a new thread; the last observeOn sets where callbacks run, so every
        // view method is called on the main thread.
        service.HosPhone(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HosPhoneEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HosPhoneEntity response) {
                        if (isViewAttached()) {
                            // The server's own status flag decides between success and failure,
                            // even for a reply that arrived without an error.
                            if (response.isOk()) {
                                mView.success(response.getData());
                            } else {
                                mView.onFailure(response.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the throwable before the user sees a generic message.
                        Log.e("RetrofitHelper:", "错误信息:" + e.toString());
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
