/*
 * Sends the evaluation-list request for TcmActivity and passes the outcome back to it.
 * GetEvaluateInfo shows progress, wraps the JSON string as a request body and subscribes to the
 * service call. onNext routes a successful response to success and any other response to
 * onFailure, while onError reports a network failure. Every callback first checks that a view is
 * still attached.
 */
package com.melvetor.medical.view.tcm;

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

public class TcmPresenter extends BasePresenterImpl<TcmContract.View>
        implements TcmContract.Presenter {


    private RetrofitService service = RetrofitHelper.getInstance().getServer();


    @Override
    public void GetEvaluateInfo(String json) {
        if (isViewAttached())
            mView.showProgress();
        // The string is sent unchanged as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        // The request runs on a new thread, and because the last observeOn is the main thread, the
        // view callbacks run on the UI thread.
        service.getPjList(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PjEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PjEntity pjEntity) {
                        if (isViewAttached()) {
                            // A response that is not ok passes the server's message to onFailure.
                            // Progress is dismissed in both branches, and only while the view is
                            // attached.
                            if (pjEntity.isOk()) {
                                mView.success(pjEntity.getData());
                            } else {
                                mView.onFailure(pjEntity.getMsg());
                            }
                            mView.dismissProgress();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) {
                            // dismissProgress is not called on this path, but
                            // TcmActivity.onFailure hides the loader itself.
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });




    }


}
