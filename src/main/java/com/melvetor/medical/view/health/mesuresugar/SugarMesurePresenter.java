/*
 * Sends a reading, given as a JSON string, to the server and reports the outcome to an attached
 * view. Progress is shown before the request; then success or failure is shown with the server's
 * message, and progress is hidden. Each callback first checks that the view is still attached.
 */
package com.melvetor.medical.view.health.mesuresugar;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SugarMesurePresenter extends BasePresenterImpl<SugarMesureContract.View> implements SugarMesureContract.Presenter {

    private RetrofitService service;

    public SugarMesurePresenter() {
        // The service comes from the shared RetrofitHelper instance when the presenter is built.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void SaveSugar(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The string is sent as-is as a UTF-8 JSON body; it is not parsed or checked here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        service.SaveSugar(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base base) {
                        if (isViewAttached()) {
                            // A reply that is not ok still arrives here, not in onError, and is
                            // split on its own flag.
                            if (base.isOk()) {
                                mView.success(base.getMsg());
                            } else {
                                mView.onFailure(base.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Any error, whatever its cause, shows the same fixed message.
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
