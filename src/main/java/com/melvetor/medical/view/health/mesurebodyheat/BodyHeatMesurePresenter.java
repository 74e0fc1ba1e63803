/*
 * Sends a temperature reading to the server and reports the result to the attached view. UpdateHot
 * wraps the activity's JSON string in a request body, subscribes to the Retrofit call, and routes
 * the response to success or onFailure, hiding the progress indicator in every case where the view
 * is still attached.
 */
package com.melvetor.medical.view.health.mesurebodyheat;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BodyHeatMesurePresenter extends BasePresenterImpl<BodyHeatMesureContract.View> implements
        BodyHeatMesureContract.Presenter {
    private RetrofitService service;

    public BodyHeatMesurePresenter() {
        // The service is obtained once per presenter and reused for every save.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void UpdateHot(String param) {
        // Each view call is guarded by isViewAttached so a detached view is never touched.
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The JSON string is sent unchanged as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), param);

        // The call is subscribed on a new thread; the last observeOn decides where the observer
        // runs, so the callbacks below run on the main thread.
        service.UpdateHot(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    // The Disposable is not stored; a result arriving after detach is filtered by
                    // the isViewAttached checks instead.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base value) {
                        if (isViewAttached()) {
                            // A reply with isOk false still arrives here and goes to onFailure
                            // with the server's message.
                            if (value.isOk()) {
                                mView.success(value.getMsg());
                            } else {
                                mView.onFailure(value.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Any error, network or parsing, ends in this fixed message and then
                            // hides the progress indicator.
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
