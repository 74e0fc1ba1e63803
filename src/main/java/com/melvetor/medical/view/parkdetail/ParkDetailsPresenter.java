/*
 * Sends six comment-related requests for an article detail screen and hands each result back to
 * the attached view. Each public method wraps an already serialized JSON string in a request body,
 * calls one endpoint on the shared service, and subscribes an observer with the same shape. A
 * response whose isOk is true goes to that method's own success callback on the view. A response
 * that is not ok goes to onFailure with the server message. A transport error prints its stack
 * trace and reports a fixed connection-failure message through onFailure.
 */
package com.melvetor.medical.view.parkdetail;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.PraiseStatueEntity;
import com.melvetor.medical.bean.WzplEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ParkDetailsPresenter extends BasePresenterImpl<ParkDetailsContract.View> implements ParkDetailsContract.Presenter {
    /**
     * One service instance is taken from the RetrofitHelper singleton when the presenter is built,
     * and all six request methods share it.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();
    @Override
    public void GetPlList(String params) {
        // The caller must pass finished JSON. It is posted as is under this content type, and
        // nothing here parses or checks it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // subscribeOn starts the call on a new thread. The last observeOn moves every callback
        // onto the Android main thread, so the view methods below run on the UI thread.
        service.GetWenZhangPlList(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WzplEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(WzplEntity value) {
                        // The view may be detached while the request is in flight. When it is, the
                        // result is dropped and no view method is called.
                        if (isViewAttached()){
                            // isOk separates a request the server rejected from a network failure.
                            // Both end in onFailure, but this branch shows the server's own
                            // message.
                            if (value.isOk())
                                mView.PlListsuccess(value);
                            else
                                mView.onFailure(value.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is only printed. The view gets a fixed message and never
                        // sees the exception itself.
                        e.printStackTrace();
                        if (isViewAttached())
                            mView.onFailure("网络连接失败，请稍后重试！");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void ToPl(String params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The path is the same as GetPlList. Only the endpoint changes, the response is a plain
        // Base, and success goes to ToPlSuccess.
        service.GetToPlWz(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Base value) {
                        if (isViewAttached()){
                            if (value.isOk())
                                mView.ToPlSuccess(value);
                            else
                                mView.onFailure(value.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached())
                            mView.onFailure("网络连接失败，请稍后重试！");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void DelHf(String params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // An ok Base response is reported through delSuccess. Any other outcome goes to onFailure,
        // as in every method here.
        service.ToDelHf(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Base value) {
                        if (isViewAttached()){
                            if (value.isOk())
                                mView.delSuccess(value);
                            else
                                mView.onFailure(value.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached())
                            mView.onFailure("网络连接失败，请稍后重试！");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void ToZf(String params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // This is the ToZf endpoint, and its success goes to ZfSuccess. Failure handling is the
        // same as in the other methods.
        service.ToZf(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Base value) {
                        if (isViewAttached()){
                            if (value.isOk())
                                mView.ZfSuccess(value);
                            else
                                mView.onFailure(value.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached())
                            mView.onFailure("网络连接失败，请稍后重试！");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void ToDz(String params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // This is the ToDz endpoint, and its success goes to DzSuccess.
        service.ToDz(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Base value) {
                        if (isViewAttached()){
                            if (value.isOk())
                                mView.DzSuccess(value);
                            else
                                mView.onFailure(value.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached())
                            mView.onFailure("网络连接失败，请稍后重试！");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getPraiseStatus(String params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // This is the only request besides GetPlList with a typed body. The PraiseStatueEntity
        // goes to praiseStatueSuccess when isOk is true.
        service.getPraiseStatus(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PraiseStatueEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(PraiseStatueEntity value) {
                        if (isViewAttached()){
                            if (value.isOk()){
                                mView.praiseStatueSuccess(value);
                            }else {
                                mView.onFailure(value.getMsg());
                            }

                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached())
                            mView.onFailure("网络连接失败，请稍后重试！");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

}
