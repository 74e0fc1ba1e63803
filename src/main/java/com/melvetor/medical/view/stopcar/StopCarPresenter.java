/*
 * Posts a JSON body to the getEvaluateList endpoint and passes the returned EvaluateEntity data,
 * or its message, to the attached StopCar view. Progress is shown before the call; the callbacks
 * run on the Android main thread and touch the view only while it is attached.
 */
package com.melvetor.medical.view.stopcar;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.EvaluateEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StopCarPresenter extends BasePresenterImpl<StopCarContract.View> implements StopCarContract.Presenter {
    private RetrofitService service;

    public StopCarPresenter() {
        // The service is taken once from the RetrofitHelper singleton and reused for every call.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetEvaluateInfo(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The final observeOn decides the observer's thread, so the callbacks run on the main
        // thread even though a hop to io precedes it.
        service.getEvaluateList(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                // 最终在主线程中显示结果
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EvaluateEntity entity) {
                        if (isViewAttached()) {
                            if (entity.isOk()) {
                                mView.success(entity.getData());
                            } else {
                                mView.onFailure(entity.getMsg());
                            }
                            // Progress is dismissed only after either outcome is delivered, so the
                            // view's handler runs while the loader is still visible.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the view only receives onFailure; progress is not dismissed
                        // here, and StopCarActivity's onFailure hides the loader itself.
                        Log.e("RetrofitHelper:", "错误信息:" + e.toString());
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
