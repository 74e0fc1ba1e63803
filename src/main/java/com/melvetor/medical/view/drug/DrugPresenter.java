/*
 * Posts the JSON request to the evaluate-list endpoint and reports the outcome to the attached
 * view. Every view call is guarded by isViewAttached, so nothing is shown once the view has
 * detached.
 */
package com.melvetor.medical.view.drug;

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

public class DrugPresenter extends BasePresenterImpl<DrugContract.View> implements DrugContract.Presenter {
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void GetEvaluateInfo(String param) {

        if (isViewAttached()) {
            mView.showProgress();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // The string is sent as it is, with a JSON media type.
        RequestBody body = RequestBody.create(mediaType, param);
        // The request subscribes on a new thread, and the last observeOn sends the callbacks to
        // the Android main thread, where the view can safely change its widgets.
        service.getEvaluateList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EvaluateEntity evaluateEntity) {
                        if (isViewAttached()) {
                            // Whether the result is a success or a server-side failure,
                            // dismissProgress runs afterwards.
                            if(evaluateEntity.isOk()){
                                mView.success(evaluateEntity.getData());
                            }else{
                                mView.onFailure(evaluateEntity.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("RetrofitHelper:", "错误信息:" + e.toString());
                        // dismissProgress is not called on this path, so the view's onFailure has
                        // to hide any loading indicator itself.
                        if (isViewAttached()) mView.onFailure("网络连接失败，请稍后重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
