/*
 * Sends the reserve-order list query and the delete request through the shared Retrofit service
 * and passes each outcome to the attached view. Both methods follow one path. They show progress
 * if a view is attached and post the caller's JSON string unchanged. Then, on the main thread,
 * they pass the payload or the server's message to the view, or a fixed network-error text if the
 * request fails. Every callback checks isViewAttached first, so a reply that arrives after the
 * view has detached is dropped.
 */
package com.melvetor.medical.view.reserveorder;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.GhOrderEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReserveOrderPresenter extends BasePresenterImpl<ReserveOrderrContract.View> implements ReserveOrderrContract.Presenter {
    /**
     * One service instance is taken from the RetrofitHelper singleton when the presenter is
     * created, and both requests reuse it.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();
    @Override
    public void GetRegisteredInfo(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The json argument is sent as-is with a UTF-8 JSON media type; the presenter neither
        // builds nor checks it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.getRegisterList(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GhOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GhOrderEntity data) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            // A reply that parses but has isOk false goes to onFailure with the
                            // server's message. On success only the inner list from
                            // getData().getList() is forwarded.
                            if (data.isOk()) {
                                mView.success(data.getData().getList());
                            } else {
                                mView.onFailure(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parse error shows the same fixed message, and the
                        // exception itself is not passed on.
                        if (isViewAttached()) {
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
    public void DeleRegistered(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.getDelWxRegister(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base data) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            if (data.isOk()) {
                                // The whole Base response is handed to delSuccess, so the view
                                // decides what to refresh after a deletion.
                                mView.delSuccess(data);
                            } else {
                                mView.onFailure(data.getMsg());
                            }
                        }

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
                });
    }
}
