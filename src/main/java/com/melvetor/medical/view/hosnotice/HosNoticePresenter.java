/*
 * Sends the notice request built by the activity and reports the outcome to the attached view. The
 * JSON string is wrapped as a UTF-8 JSON request body and posted through getEvaluateList. The
 * reply is delivered on the main thread. An ok reply goes to success and any other reply goes to
 * onFailure with the server's message. Transport or parsing errors go to onFailure with a fixed
 * text. Every view call is guarded by isViewAttached, so a detached view receives nothing.
 */
package com.melvetor.medical.view.hosnotice;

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

public class HosNoticePresenter  extends BasePresenterImpl<HosNoticeContract.View> implements HosNoticeContract.Presenter {
    private RetrofitService service = RetrofitHelper.getInstance().getServer();



    @Override
    public void GetEvaluateInfo(String jsonStr) {

        // Progress is shown only when a view is attached. Otherwise the request still goes out.
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        // The request runs on a new thread. The last observeOn decides where callbacks run, so
        // onNext and onError execute on the main thread.
        service.getEvaluateList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EvaluateEntity baseResult) {
                        if (isViewAttached()) {
                            if (baseResult.isOk()) { //成功
                                mView.success(baseResult.getData());
                            } else {//失败，server error
                                mView.onFailure(baseResult.getMsg());
                            }
                            // Runs after both success and failure replies, but only from onNext.
                            // The onError path relies on the view's onFailure to hide the
                            // indicator.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged even when no view is attached to receive it.
                        Log.e("RetrofitHelper:", "错误信息:" + e.toString());//网络错误、解析错误 都会回调这个方法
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
