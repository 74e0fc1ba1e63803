/*
 * Sends a JSON delete request for one check report and reports the outcome to the attached view,
 * showing progress before the call and dismissing it after any response. The string becomes a
 * UTF-8 JSON request body. On the main thread, an ok Base goes to DeleteSuccess, a non-ok Base's
 * message goes to onFailure, and a transport error gives a fixed failure message. onNext and
 * onError do nothing when the view is detached.
 */
package com.melvetor.medical.view.checkreportdetails;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckReportDetailsPresenter extends BasePresenterImpl<CheckReportDetailsContract.View> implements CheckReportDetailsContract.Presenter {
    private RetrofitService service;

    public CheckReportDetailsPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }
    @Override
    public void GetDeletCheckReport(String json) {
        // When no view is attached the spinner is skipped, but the delete request is still sent.
        if (isViewAttached()) {
            mView.showProgress();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Subscription starts on a new thread, and the final observeOn moves onNext and onError to
        // the Android main thread before any view call.
        service.GetDeleteCheckReport(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base base) {
                        if (isViewAttached()) {
                            if (base.isOk()) {
                                // DeleteSuccess in the activity finishes the screen;
                                // dismissProgress still runs after it, so the loader is hidden.
                                mView.DeleteSuccess(base);
                            } else {
                                mView.onFailure(base.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // The Throwable is not forwarded: the view gets a fixed message saying
                            // the network connection failed, whatever the cause.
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
