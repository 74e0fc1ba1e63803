/*
 * Sends the invoice-list request and reports the outcome to the attached view. GetVoiceHistoryList
 * shows progress, wraps the JSON string in a request body and subscribes to the service call. On
 * the main thread it hides progress and passes the rows to success or the server message to
 * onFailure. A transport error sends a fixed network-failure message instead.
 */
package com.melvetor.medical.view.voicehistory;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.VoiceHistoryEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VoiceHistoryPresenter extends BasePresenterImpl<VoiceHistoryContract.View> implements VoiceHistoryContract.Presenter {

    private RetrofitService service;

    public VoiceHistoryPresenter() {
        // The service comes from the shared RetrofitHelper instance and is reused for every
        // request.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetVoiceHistoryList(String map) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The string is sent unchanged as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), map);

        service.GetVoiceHistoryList(body)
                .subscribeOn(Schedulers.newThread())
                //请求在新的线程中执行
                .observeOn(Schedulers.io())
                //请求完成后在io线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                //最后在主线程中执行
                .subscribe(new Observer<VoiceHistoryEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VoiceHistoryEntity entity) {
                        // The final observeOn puts this callback on the main thread. The
                        // attachment check drops results that arrive after the view is gone.
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            if (entity.isOk()) {
                                mView.success(entity.getData());
                            } else {
                                mView.onFailure(entity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Progress is not dismissed on this path; only the failure message is
                        // shown.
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
