/*
 * Fetches the evaluate list for a pay-cost view: GetEvaluateInfo wraps the given JSON in a request
 * body, calls getEvaluateList and routes the parsed EvaluateEntity to the attached view. Progress
 * is shown before the call and dismissed after a parsed response. Results reach the view only
 * while it is still attached.
 */
package com.melvetor.medical.view.paycost;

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

public class PayCostPresenter extends BasePresenterImpl<PayCostContract.View> implements PayCostContract.Presenter {
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void GetEvaluateInfo(String json) {
        if (isViewAttached()) mView.showProgress();
        MediaType jsontype = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsontype, json);
        // The request is subscribed on a new thread, and the last observeOn moves emissions to the
        // Android main thread, so the view is called on the main thread.
        service.getEvaluateList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EvaluateEntity value) {
                        if (isViewAttached()) {
                            // An ok response passes its data list to success; otherwise the
                            // server's msg goes to onFailure, and progress is dismissed in both
                            // cases.
                            if (value.isOk())
                                mView.success(value.getData());
                            else mView.onFailure(value.getMsg());
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("RetrofitHelper:", "错误信息:" + e.toString());
                        // Transport or parse errors show a fixed message and do not call
                        // dismissProgress, leaving the view's onFailure to hide any loading
                        // indicator.
                        if (isViewAttached())
                            mView.onFailure("网络连接失败，请稍后重试！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
