/*
 * Sends a JSON request for the evaluation list through the shared Retrofit service and reports the
 * outcome to the attached view. GetEvaluateInfo shows progress, posts the string as the request
 * body, and handles the reply on the Android main thread. A reply whose isOk() is true goes to
 * success, any other reply goes to onFailure with its message, and a network error goes to
 * onFailure with a fixed message. Each step first checks isViewAttached, so a detached view
 * receives nothing.
 */
package com.melvetor.medical.view.report;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.EvaluateEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportPresenter extends BasePresenterImpl<ReportContract.View> implements ReportContract.Presenter {
    private RetrofitService service;

    public ReportPresenter() {
        // The service is fetched once, when the presenter is built, and reused for every request.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetEvaluateInfo(String jsonString) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The caller's string is sent unchanged as the JSON body; nothing here validates it.
        RequestBody body = RequestBody.create(JSON, jsonString);
        // The call runs on a new thread; the last observeOn puts onNext and onError on the main
        // thread, where the view may be touched.
        service.getEvaluateList(body).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<EvaluateEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EvaluateEntity s) {
                if (isViewAttached()) {
                    if (s.isOk()) {
                        mView.success(s.getData());
                    } else {
                        mView.onFailure(s.getMsg());
                    }
                    // Progress is dismissed after either outcome, but only while the view is
                    // attached.
                    mView.dismissProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The full exception text goes to the log, while the user sees only the generic
                // message.
                Log.e("RetrofitHelper:", "错误信息:" + e.toString());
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
