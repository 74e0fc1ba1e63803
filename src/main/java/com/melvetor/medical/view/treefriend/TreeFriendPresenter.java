/*
 * Sends three JSON requests through a shared Retrofit service and reports each outcome to the
 * attached view. Each public method wraps the caller's string as an application/json body, shows
 * progress if a view is attached, then subscribes to the matching endpoint. Results arrive on the
 * Android main thread: onNext splits on isOk into a success callback or onFailure with the
 * server's message, and onError sends one fixed network-failure text. Every callback checks
 * isViewAttached first, so a detached view receives nothing.
 */
package com.melvetor.medical.view.treefriend;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.JsEntity;
import com.melvetor.medical.bean.SelectFaimalyEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TreeFriendPresenter extends BasePresenterImpl<TreeFriendContract.View> implements  TreeFriendContract.Presenter {
    /**
     * Obtained once per presenter from the RetrofitHelper singleton and reused by all three
     * requests.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void getFaimalsList(String inParam) {
        // Progress is shown only for an attached view; the callbacks below check attachment again,
        // so a view that detaches mid-request gets no dismiss call either.
        if (isViewAttached()) {
            mView.showProgress();
        }
        // inParam must already be serialized JSON, since it becomes the body text as it stands,
        // with no conversion or validation here.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, inParam);
        service
                .GetFaimalyList(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FaimalListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every stream error maps to one fixed message that drops the cause, and
                        // progress is dismissed after that message is shown.
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(FaimalListEntity entity) {
                        // Progress is dismissed before the result callback here, while the other
                        // two requests dismiss it afterwards.
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            // Only the inner data bean reaches success, while the other two
                            // requests pass the whole entity; on a reply that is not ok, the
                            // server's own message is shown.
                            if (entity.isOk()) {
                                mView.success(entity.getData());
                            } else {
                                mView.onFailure(entity.getMsg());
                            }

                        }
                    }
                });
    }

    @Override
    public void getSelectFaimaly(String inParam) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, inParam);
        if (isViewAttached()) {
            mView.showProgress();
        }
        service
                .GetSelectFaimalyList(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectFaimalyEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(SelectFaimalyEntity entity) {
                        // A detached view drops the reply entirely, including the progress
                        // dismissal.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (entity.isOk()) {
                            mView.Selectsuccess(entity);
                        } else {
                            mView.onFailure(entity.getMsg());
                        }
                        // Runs after both the ok branch and the failure branch.
                        mView.dismissProgress();
                    }
                });
    }

    @Override
    public void SetJiaoshui(String inParam) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, inParam);
        service
                .SetJiaoshui(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(JsEntity entity) {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (entity.isOk()) {
                            // Same ok and failure split as the other requests; JsSuccess receives
                            // the full JsEntity.
                            mView.JsSuccess(entity);
                        } else {
                            mView.onFailure(entity.getMsg());
                        }
                        mView.dismissProgress();
                    }
                });
    }
}
