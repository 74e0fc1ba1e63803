/*
 * Sends the diagnosis request for DiagnoActivity and reports the outcome through
 * DiagnoContract.View. GetEvaluateInfo shows progress, posts the JSON string as the request body,
 * and delivers the result on the main thread. A successful reply goes to success, while a reply
 * that is not ok or a transport error goes to onFailure. Progress is dismissed in each case.
 */
package com.melvetor.medical.view.diagno;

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

public class DiagnoPresenter   extends BasePresenterImpl<DiagnoContract.View> implements DiagnoContract.Presenter {

    /**
     * Taken from the RetrofitHelper singleton once for each presenter instance.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void GetEvaluateInfo(String params) {
        // Every call to the view is guarded, because the view may detach while the request runs; a
        // detached view receives nothing.
        if (isViewAttached()) {
            mView.showProgress();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody mRequestBody = RequestBody.create(mediaType, params);

        // The request runs on a new thread, and the final observeOn makes the callbacks below run
        // on the main thread.
        service.getEvaluateList( mRequestBody).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EvaluateEntity result) {
                        if (isViewAttached()) {
                            if(result.isOk()) {
                                mView.success(result.getData());
                            }else{
                                mView.onFailure(result.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw exception is only logged, and the view gets a fixed message
                        // instead.
                        Log.e("RetrofitHelper:", "错误信息:" + e.toString());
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
