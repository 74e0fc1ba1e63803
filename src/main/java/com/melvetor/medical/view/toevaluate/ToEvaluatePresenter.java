/*
 * Sends an evaluation as a JSON body through the shared Retrofit service and reports the server's
 * reply to the attached view. AddFamily shows progress, posts the request, and then either calls
 * AddSuccess or onFailure with the reply message. Every view call is guarded by isViewAttached, so
 * replies that arrive after the view detaches are dropped.
 */
package com.melvetor.medical.view.toevaluate;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ToEvaluatePresenter extends BasePresenterImpl<ToEvaluateContract.View> implements ToEvaluateContract.Presenter {

    private RetrofitService service;

    public ToEvaluatePresenter() {
        this.service = RetrofitHelper.getInstance().getServer();
    }


    @Override
    public void AddFamily(String json) {
        // If no view is attached yet, the request is still sent, but no progress indicator is
        // shown.
        if (isViewAttached()) {
            mView.showProgress();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable observable = service.addPj(requestBody);
        // The last observeOn decides where the callbacks run, so onNext and onError are delivered
        // on the Android main thread, where touching the view is allowed.
        observable.subscribeOn(Schedulers.newThread()) //新建线程
                .observeOn(Schedulers.io()) //IO
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                // Any transport error reaches the view as a fixed network-failure message instead
                // of the exception's text.
                if (isViewAttached()) {
                    mView.onFailure("网络连接失败，请稍后重试！");
                    mView.dismissProgress();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(Base model) {
                if (isViewAttached()) {
                    // A reply that arrives but is not ok is still passed to onFailure, with the
                    // server's own message.
                    if (model.isOk()) {
                        mView.AddSuccess(model.getMsg());
                    } else {  //否则请求错误 (返回的状态码错误)
                        mView.onFailure(model.getMsg());
                    }
                    // Progress is hidden on both branches, after the message has been shown.
                    mView.dismissProgress();
                }
            }
        });

    }
}
