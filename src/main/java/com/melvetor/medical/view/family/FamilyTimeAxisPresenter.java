/*
 * Loads the family time-axis list and updates family-call data for the time-axis screen. Both
 * methods follow the same path: show progress, wrap the JSON string as a UTF-8 JSON body, call the
 * Retrofit service, and deliver the reply on the main thread. Replies with isOk true go to
 * onSuccess or onFamilyCallSuccess, others go to onFailure with the server's message, and errors
 * go to onFailure with a fixed network message. Each view call checks isViewAttached first, so a
 * reply after detach changes nothing on screen.
 */
package com.melvetor.medical.view.family;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.FamilyTimeAxisBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FamilyTimeAxisPresenter extends BasePresenterImpl<FamilyTimeAxisContract.View> implements FamilyTimeAxisContract.Presenter {
    private RetrofitService service;

    /**
     * 初始化Service
     */
    public FamilyTimeAxisPresenter() {
        // One RetrofitService, fetched from the shared helper when the presenter is created,
        // serves both requests.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetTimeThingsList(String json) {
        // Progress is shown only when a view is attached, but the request is sent anyway, and its
        // reply is then dropped by the guards below.
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The call is subscribed on a new thread; because the last observeOn wins, every Observer
        // callback runs on the Android main thread and may touch views.
        service.TimeThingsList(requestBody)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FamilyTimeAxisBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe",d.toString());
                    }

                    @Override
                    public void onNext(FamilyTimeAxisBean timeAxisBean) {
                        // The whole FamilyTimeAxisBean is passed to onSuccess; its isOk flag alone
                        // decides between success and failure, and progress is dismissed either
                        // way.
                        if (isViewAttached()) {
                            if (timeAxisBean.isOk()) {
                                mView.onSuccess(timeAxisBean);
                            } else {
                                mView.onFailure(timeAxisBean.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors all map to the same message, and the
                        // Throwable is not logged here.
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

    @Override
    public void SetFamilyCall(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        service.UpdateCallData(requestBody)
                .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe",d.toString());
                    }

                    @Override
                    public void onNext(Base base) {
                        // The reply is logged before the attach check, so it appears in the log
                        // even when the view has gone.
                        Log.e("RetrofitHelper - onNext", base.toString());
                        if (isViewAttached()) {
                            if (base.isOk()) {
                                mView.onFamilyCallSuccess(base);
                            } else {
                                mView.onFailure(base.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the list request, progress is dismissed after the failure message
                        // so the view leaves its loading state.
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
