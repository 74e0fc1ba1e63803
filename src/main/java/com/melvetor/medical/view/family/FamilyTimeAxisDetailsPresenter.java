/*
 * Sends the delete request for one time-axis entry and turns the reply into view callbacks. The
 * JSON string is wrapped as a UTF-8 JSON body and passed to the Retrofit service. The reply is
 * delivered on the Android main thread, where the Base result's isOk flag picks success or
 * failure. Every view call is guarded by isViewAttached, so a reply that arrives after the view
 * detaches is dropped.
 */
package com.melvetor.medical.view.family;

import android.util.Log;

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

public class FamilyTimeAxisDetailsPresenter extends BasePresenterImpl<FamilyTimeAxisDetailsContract.View> implements FamilyTimeAxisDetailsContract.Presenter {

    private RetrofitService service;

    /**
     * 初始化Service
     */
    public FamilyTimeAxisDetailsPresenter() {
        // The service comes from the shared RetrofitHelper instance and is fetched once per
        // presenter.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void DeleteTimeThings(String  json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The body is sent exactly as given, with no validation of the JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The request runs on a new thread; the last observeOn decides where the callbacks run, so
        // onNext and onError arrive on the main thread.
        service.DeleteTimeThings(requestBody)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe",d.toString());
                    }

                    @Override
                    public void onNext(Base base) {
                        // A reply with isOk false passes the server's message to onFailure; in
                        // both cases progress is dismissed afterwards.
                        if (isViewAttached()) {
                            if (base.isOk()) {
                                mView.onDeleteSuccess(base);
                            } else {
                                mView.onFailure(base.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing error becomes one fixed network-failure
                        // message, and the Throwable is not passed on.
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete:","onComplete:");
                    }
                });
    }

}
