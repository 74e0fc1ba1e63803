/*
 * Uploads one blood-pressure record. SaveXueya wraps the caller's JSON in a request body and calls
 * the Retrofit service. It reports the server's answer to the view as success or onFailure,
 * followed by dismissProgress, and checks that the view is attached before each callback.
 */
package com.melvetor.medical.view.health.mesurebloodpress;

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

public class BloodPressMesurePresenter extends BasePresenterImpl<BloodPressMesureContract.View> implements BloodPressMesureContract.Presenter {
    /**
     * The service is taken from the shared helper once, when the presenter is created.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void SaveXueya(String toJson) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The string is sent unchanged as the body, with a JSON UTF-8 content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        // The request runs on a new thread; of the two observeOn calls the later one decides, so
        // onNext and onError run on the Android main thread, where views may be touched.
        service.SaveXueya(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base base) {
                        // If the view was detached while the request was in flight, the result is
                        // dropped.
                        if (isViewAttached()) {
                            // A record counts as saved only when base.isOk(); otherwise the
                            // server's message goes to onFailure.
                            if (base.isOk()) {
                                mView.success(base.getMsg());
                            } else {
                                mView.onFailure(base.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Every error that reaches onError shows the same fixed message,
                            // whatever its cause.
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
