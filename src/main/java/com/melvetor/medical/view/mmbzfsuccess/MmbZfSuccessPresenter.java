/*
 * Sends Sr and Zx order detail requests for the attached view and reports each result back to it.
 * Each Get method wraps the caller's JSON string in a UTF-8 JSON request body and shows progress.
 * It runs the Retrofit call on the io scheduler and delivers the reply on the Android main thread.
 * A reply whose isOk is true goes to the matching success callback. Otherwise the server's
 * message, or a fixed network-failure text on error, goes to onFail.
 */
package com.melvetor.medical.view.mmbzfsuccess;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.SrOrderDetailsEntity;
import com.melvetor.medical.bean.ZxOrderDetailsEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MmbZfSuccessPresenter extends BasePresenterImpl<MmbZfSuccessContract.View> implements MmbZfSuccessContract.Presenter {

    /**
     * Both requests share this service, which the constructor takes once from the RetrofitHelper
     * singleton.
     */
    private RetrofitService service;

    public MmbZfSuccessPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetSr(String jsonData) {
        // The body content is jsonData unchanged, so any verify field must already be inside it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
        // Unlike GetZx, this call is not guarded by isViewAttached, so the view must be attached
        // when GetSr is called.
        mView.showProgress();
        Observable<SrOrderDetailsEntity> observable=service.GetSrOrderDetails(body);
        // Work runs on an io thread and the observer runs on the main thread, so the view methods
        // below run on the UI thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SrOrderDetailsEntity>() {
                    // The Disposable is not kept, so the request is not cancelled when the view
                    // detaches; the callbacks check isViewAttached instead.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SrOrderDetailsEntity entity) {
                        if (isViewAttached()) {
                            // Progress is hidden before branching, so both a success and a server
                            // rejection leave the loader closed.
                            mView.dismissProgress();
                            if (entity.isOk()){
                                mView.onSuccessSr(entity);
                            }else {
                                mView.onFail(entity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Any error gets a fixed Chinese network-failure message rather than
                            // text from the throwable.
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
    public void GetZx(String jsonData) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
        // Here showProgress is skipped when no view is attached, but the request is still sent.
        if (isViewAttached()){
            mView.showProgress();
        }
        Observable<ZxOrderDetailsEntity> observable=service.GetZxOrderDetails(body);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZxOrderDetailsEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZxOrderDetailsEntity entity) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            if (entity.isOk()){
                                mView.onSuccessZx(entity);
                            }else {
                                mView.onFail(entity.getMsg());
                            }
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
}
