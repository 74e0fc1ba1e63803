/*
 * Sends a JSON request for the check-report list and hands the parsed result to the attached view,
 * showing progress before the call and dismissing it after any response. The JSON string is
 * wrapped as a UTF-8 JSON request body. The reply arrives on the Android main thread: an ok entity
 * goes to success, a non-ok entity's message goes to onFailure, and a transport error gives a
 * fixed message. onNext and onError first check isViewAttached, so a detached view gets no
 * callbacks.
 */
package com.melvetor.medical.view.checkreport;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.CheckReportEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckReportPresenter extends BasePresenterImpl<CheckReportContract.View> implements CheckReportContract.Presenter {
    private RetrofitService service;

    public CheckReportPresenter() {
        // The service is fetched once per presenter and reused for every list request.
        service = RetrofitHelper.getInstance().getServer();
    }
    @Override
    public void GetCheckReportList(String json) {
        // With no view attached the spinner is skipped, but the request is still sent.
        if (isViewAttached()) {
            mView.showProgress();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The subscription starts on a new thread. The last observeOn decides where onNext and
        // onError run, which is the Android main thread, so the view methods are called on the UI
        // thread.
        service.GetCheckReportList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckReportEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckReportEntity checkReportEntity) {
                        if (isViewAttached()) {
                            if (checkReportEntity.isOk()) {
                                mView.success(checkReportEntity);
                            } else {
                                mView.onFailure(checkReportEntity.getMsg());
                            }
                            // The spinner is dismissed after both the ok and the non-ok branch, so
                            // an error reply does not leave it showing.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // The Throwable is dropped: the user sees only a fixed message saying
                            // the network connection failed, and the cause is not passed on.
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
