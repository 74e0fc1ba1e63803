/*
 * Sends a JSON string to the service's BindthreeInfo endpoint and routes the outcome back to the
 * attached settings view. The request runs on the I/O scheduler and its callbacks on the Android
 * main thread, and each view call is guarded by isViewAttached.
 */
package com.melvetor.medical.view.setting;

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

public class SettingPresenter extends BasePresenterImpl<SettingContract.View> implements SettingContract.Presenter {
    private RetrofitService service;

    public SettingPresenter() {
        // The service is taken once from the RetrofitHelper singleton at construction and reused
        // for each request.
        this.service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void SetBindWxAndQq(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        if (isViewAttached()) {
            mView.showProgress();
        }
        // subscribeOn moves the network call off the caller's thread, and observeOn delivers the
        // results on the main thread, where the view methods may touch widgets.
        service.BindthreeInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>(){
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base entity) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            // A delivered response can still be a logical failure: isOk decides
                            // between onSuccess with the whole entity and onFail with the server's
                            // message.
                            if (entity.isOk()) {
                                mView.onSuccess(entity);
                            } else {
                                mView.onFail(entity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Errors never reach onNext, so progress is dismissed here as well,
                            // after a fixed network-failure message is shown.
                            mView.onFail("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
