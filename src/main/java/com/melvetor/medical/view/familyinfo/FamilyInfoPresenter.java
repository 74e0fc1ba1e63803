/*
 * Sends the family-list and delete requests for FamilyInfoListActivity and reports the outcome
 * through the view interface. Each method wraps the activity's JSON string in a request body,
 * calls the shared Retrofit service off the main thread and handles the reply on the main thread.
 * A reply whose isOk is false goes to onFailure with the server message, and a transport error
 * goes there with a fixed network message. Each callback first checks that a view is still
 * attached, and only the list request shows and hides the loading indicator.
 */
package com.melvetor.medical.view.familyinfo;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.FamilyListEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FamilyInfoPresenter extends BasePresenterImpl<FamilyInfoContract.View> implements FamilyInfoContract.Presenter {
    private RetrofitService service;

    public FamilyInfoPresenter() {
        // The service comes from the RetrofitHelper singleton and is fetched once per presenter.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void getFamilyList(String params) {
        // Progress is shown only if a view is attached; the request is sent either way.
        if (isViewAttached()) {
            mView.showProgress();
        }

        // The params string becomes the JSON body unchanged, including its verify field.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        // Work is subscribed on a new thread. The last observeOn(mainThread) decides where the
        // callbacks run, so the io hop before it does not affect them.
        service.getFamilyList(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FamilyListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FamilyListEntity entity) {
                        // A detached view gets nothing. An ok reply passes the data's list to
                        // success, any other reply passes its message to onFailure, and the loader
                        // is hidden in both cases.
                        if (isViewAttached()) {
                            if (entity.isOk()) {
                                mView.success(entity.getData().getList());
                            } else {
                                mView.onFailure(entity.getMsg());

                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Errors carry a fixed message, not the exception text.
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deletedFamily(String params) {
        // Same request path as getFamilyList but with no loading indicator. An ok reply goes to
        // DeletSuccess, which makes the activity reload the list.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        service.deleteFamily(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base entity) {
                        if (isViewAttached()) {
                            if (entity.isOk()) {
                                mView.DeletSuccess(entity.getMsg());
                            } else {
                                mView.onFailure(entity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
