/*
 * Sends the signed JSON built by AddPastActivity to the server and routes the outcome back to the
 * view. AddData and UpdateData follow the same path: show progress, wrap the string as a UTF-8
 * JSON request body, run the service call on the io scheduler and observe on the main thread. Each
 * outcome first dismisses progress and then reports one of three things: success, a
 * rejected-result message or a network-failure message. Every view call is skipped when no view is
 * attached.
 */
package com.melvetor.medical.view.addpast;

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

public class AddPresenter extends BasePresenterImpl<AddPastContract.View> implements AddPastContract.Presenter {

    /**
     * Obtained once per presenter from the shared RetrofitHelper instance and reused by both
     * requests.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();
    @Override
    public void AddData(String data) {
        // Every view call checks isViewAttached, because a result can arrive after the activity
        // has finished.
        if (isViewAttached())
            mView.showProgress();
        // The JSON string is sent as the body unchanged, and no further encoding is applied here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        // subscribeOn keeps the network call off the main thread, and observeOn delivers onNext
        // and onError on it so the callbacks may update views.
        service.GetAddPast(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Base pastResult) {
                        // Only a result whose isOk() is true reports success; any other result
                        // dismisses the progress and reports failure.
                        if (pastResult.isOk()) {
                            if (isViewAttached()) {
                                mView.dismissProgress();
                                mView.AddSuccess(pastResult);
                            }
                        } else if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFailure("提交失败，请稍后重试！");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Mirrors AddData but calls GetUpdatePast and reports UpdateSuccess. It also prints the stack
     * trace before reporting a network failure.
     */
    @Override
    public void UpdateData(String data) {
        if (isViewAttached())
            mView.showProgress();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        service.GetUpdatePast(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Base pastResult) {
                        if (pastResult.isOk()) {
                            if (isViewAttached()) {
                                mView.dismissProgress();
                                mView.UpdateSuccess(pastResult);
                            }
                        } else if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFailure("提交失败，请稍后重试！");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
