/*
 * Implements the tree presenter by turning each call's JSON string into a request body. It runs
 * the matching service call on an IO thread and delivers the reply on the main thread. All nine
 * methods go through the shared request helper, which owns the progress bracket. The helper also
 * splits the outcome into success, server-reported failure and network error. Each method only
 * picks the endpoint and the View callback for the success case.
 */
package com.melvetor.medical.view.treemy;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 每个请求把调用方的 JSON 串作为请求体；isOk 时回调对应的成功方法，否则回调 onFailure
 */
public class TreeMyPresenter extends BasePresenterImpl<TreeMyContract.View> implements TreeMyContract.Presenter {
    /**
     * Obtained once when the presenter is constructed and reused by every call.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    private static RequestBody body(String json) {
        // The caller's string is sent as-is with a UTF-8 JSON content type; nothing here checks
        // that it is valid JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * T is bounded by Base so isOk and getMsg are available on every reply type.
     */
    private <T extends Base> void request(Observable<T> observable, Consumer<T> onOk) {
        // If the view is already detached, no progress is shown, but the request is still sent.
        if (isViewAttached()) {
            mView.showProgress();
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // Replies arriving after the view detached are dropped, so the callback never
                    // touches a screen that is gone.
                    if (isViewAttached()) {
                        mView.dismissProgress();
                        // A reply that is not ok reaches onFailure with the server's own message;
                        // only ok replies reach the per-method callback.
                        if (t.isOk()) {
                            onOk.accept(t);
                        } else {
                            mView.onFailure(t.getMsg());
                        }
                    }
                }, e -> {
                    if (isViewAttached()) {
                        // Every error on this path maps to one fixed message; the throwable itself
                        // is not passed on.
                        mView.onFailure("网络连接失败，请稍后重试！");
                        mView.dismissProgress();
                    }
                });
    }

    @Override
    public void getFaimalsList(String params) {
        // Unlike the others, this method unwraps the reply and hands only its data to the View.
        request(service.GetFaimalyList(body(params)), t -> mView.success(t.getData()));
    }

    @Override
    public void getSelectFaimaly(String params) {
        request(service.GetSelectFaimalyList(body(params)), t -> mView.Selectsuccess(t));
    }

    @Override
    public void SetJiaoshui(String params) {
        request(service.SetJiaoshui(body(params)), t -> mView.JsSuccess(t));
    }

    @Override
    public void GetNlZhuangtai(String params) {
        request(service.AnNiuZhuangtai(body(params)), t -> mView.onNlStatusSuccess(t));
    }

    @Override
    public void GetTimeThingsList(String params) {
        request(service.TimeThingsList(body(params)), t -> mView.onSuccess(t));
    }

    @Override
    public void getExperienceList(String params) {
        request(service.GetExperienceDiary(body(params)), t -> mView.onExperienceSuccess(t));
    }

    @Override
    public void getStatusNum(String params) {
        request(service.GetStatusNum(body(params)), t -> mView.onStatusNumSuccess(t));
    }

    @Override
    public void addSignIn(String params) {
        request(service.SetCalend(body(params)), t -> mView.onSignInSuccess(t));
    }

    @Override
    public void addShare(String params) {
        request(service.AddShareNum(body(params)), t -> mView.onShareSuccess(t));
    }
}
