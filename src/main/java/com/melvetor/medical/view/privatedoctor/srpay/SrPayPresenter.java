/*
 * Sends three JSON requests through a shared Retrofit service and reports each result to the
 * attached view. Every method follows one path: show progress if a view is attached, wrap the JSON
 * string as a UTF-8 application/json body, subscribe on a new thread, and handle callbacks on the
 * Android main thread. A response whose isOk() is true goes to that request's success callback;
 * otherwise its getMsg() text goes to onFailure. A network error yields a fixed failure message.
 * When no view is attached at callback time, the result is dropped.
 */
package com.melvetor.medical.view.privatedoctor.srpay;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.ShengYuNengliangEntity;
import com.melvetor.medical.bean.SrPayEntity;
import com.melvetor.medical.bean.VoiceInfoEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SrPayPresenter extends BasePresenterImpl<SrPayContract.View> implements SrPayContract.Presenter {

    /**
     * Obtained once from the RetrofitHelper singleton in the constructor and reused by all three
     * requests.
     */
    private RetrofitService service;

    public SrPayPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetVoiceInfo(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // With this media type, RequestBody.create encodes the string as UTF-8 and sends it
        // unchanged. The presenter neither parses nor validates the JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // subscribeOn(Schedulers.newThread()) moves the network call off the caller's thread. The
        // later observeOn(AndroidSchedulers.mainThread()) decides where the Observer methods run,
        // so the view is only touched on the main thread.
        service.GetVoiceInfo(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VoiceInfoEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VoiceInfoEntity data) {
                        // The attachment check is repeated because the view may have detached
                        // while the request ran. If it has, no callback runs and dismissProgress
                        // is not called from here.
                        if (isViewAttached()) {
                            // isOk() picks the branch. For example, a response with isOk() false
                            // and message "expired" leads to onFailure("expired"), then
                            // dismissProgress.
                            if (data.isOk()) {
                                mView.VoiceMesSuccess(data);
                            } else {
                                mView.onFailure(data.getMsg());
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
    public void getNL(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.GetSyNl(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShengYuNengliangEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShengYuNengliangEntity data) {
                        if (isViewAttached()) {
                            // dismissProgress runs both before and after the success or failure
                            // callback, so progress is already hidden when NlSuccess or onFailure
                            // runs.
                            mView.dismissProgress();

                            if (data.isOk()){
                                mView.NlSuccess(data);
                            }else {
                                mView.onFailure(data.getMsg());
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
    public void getSrZf(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.GetSrPay(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SrPayEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SrPayEntity data) {
                        if (isViewAttached()) {
                            // As in getNL, progress is dismissed before the result callback and
                            // again after it.
                            mView.dismissProgress();

                            if (data.isOk()){
                                mView.success(data);
                            }else {
                                mView.onFailure(data.getMsg());
                            }

                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error path as the other two requests: a fixed message, then
                        // dismissProgress, and only if a view is still attached.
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
