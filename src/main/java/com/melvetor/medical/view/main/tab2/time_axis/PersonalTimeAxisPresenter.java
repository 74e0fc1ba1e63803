/*
 * Posts the signed timeline request through the shared Retrofit service and returns the outcome to
 * the attached view. Progress is shown before the call and dismissed after either outcome. A bean
 * whose isOk is false goes to onFailure with the server's message, and a transport error goes to
 * onFailure with a fixed text. Every view call is skipped when no view is attached.
 */
package com.melvetor.medical.view.main.tab2.time_axis;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.FamilyTimeAxisBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalTimeAxisPresenter extends BasePresenterImpl<PersonalTimeAxisContract.View> implements PersonalTimeAxisContract.Presenter {

    private RetrofitService service;

    public PersonalTimeAxisPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetPersonalTimeThingsList(String userID) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The string is sent as is, with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), userID);
        // The request starts on a new thread, and because the last observeOn sets where the
        // observer runs, all callbacks below run on the Android main thread.
        service.PersonalTimeThingsList( body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FamilyTimeAxisBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(FamilyTimeAxisBean timeAxisBean) {
                        // If the view detached while the request was in flight, the result is
                        // dropped, and so is the dismissProgress call.
                        if (isViewAttached()) {
                            if (timeAxisBean.isOk())
                                mView.onSuccess(timeAxisBean);
                            else {
                                mView.onFailure(timeAxisBean.getMsg());
                            }
                            // Runs after either branch, so the loader closes on success and on a
                            // server-side failure.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Network and parsing errors get this fixed message instead of the
                            // server's msg.
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The completion event only logs, since onNext has already handled the
                        // result.
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }
}
