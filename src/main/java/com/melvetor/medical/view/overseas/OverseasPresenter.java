/*
 * Posts an evaluation-list request and routes the outcome to the attached view. GetEvaluateInfo
 * shows progress and sends the caller's JSON string to getPjList on the shared Retrofit service.
 * The result arrives on the Android main thread: a response reporting isOk goes to success with
 * its data, and any other response or stream error goes to onFailure. Each view call is guarded by
 * isViewAttached, so a view detached mid-request receives nothing.
 */
package com.melvetor.medical.view.overseas;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.PjEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OverseasPresenter extends BasePresenterImpl<OverseasContract.View> implements OverseasContract.Presenter {

    /**
     * Taken once from the RetrofitHelper singleton in the constructor and reused for every
     * request.
     */
    private RetrofitService server;

    public OverseasPresenter() {
        this.server = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetEvaluateInfo(String json) {
        if (isViewAttached()) mView.showProgress();
        // The JSON string is sent unchanged as a UTF-8 JSON body; it is not parsed or checked
        // here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        server.getPjList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PjEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(PjEntity s) {
                        if (isViewAttached()) {
                            if (s.isOk()) {
                                mView.success(s.getData());
                            } else {
                                mView.onFailure(s.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) {
                            // Every transport-level error shows this one fixed retry message
                            // instead of the exception text.
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }
                    @Override
                    public void onComplete() { }
                });
    }
}
