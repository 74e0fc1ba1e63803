/*
 * Requests the details of two kinds of order by posting a caller-built JSON string to a separate
 * endpoint of the Retrofit service for each, and reports the outcome to the attached view. Both
 * methods follow the same path: show progress, build the body, run the call on an IO thread, then
 * deliver the result to the view on the Android main thread. A bean whose isOk() is true goes to
 * the matching success callback. A bean that is not ok becomes onFail with a fixed message, and an
 * error from the call becomes onFail with the exception's message.
 */
package com.melvetor.medical.view.askdetials;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.PrivateOrderDetailsBean;
import com.melvetor.medical.bean.ZxOrderDetailsBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 订单详情Presenter层
 */

public class AskDetailsPresenter extends BasePresenterImpl<AskDetailsContract.View>
        implements AskDetailsContract.Presenter {
    /**
     * Obtained once in the constructor from RetrofitHelper and used by both detail requests.
     */
    private RetrofitService service;

    public AskDetailsPresenter() {
        this.service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void getPrivateDetailsData(String regitJson) {
        if (isViewAttached()) {
            // Progress is shown only when a view is attached. Every view call below is guarded the
            // same way, because the response arrives later and the view may have gone by then.
            mView.showProgress();
        }
        // The string is sent unchanged as the request body, so the caller must pass complete JSON.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, regitJson);
        service.privateOrderDetails(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PrivateOrderDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PrivateOrderDetailsBean bean) {
                        // On success, progress is dismissed before the data is handed over. On
                        // failure, onFail runs first and progress is dismissed after it.
                        if (bean.isOk()) {
                            if (isViewAttached()) {
                                mView.dismissProgress();
                                mView.onPrivateDetailsSuccess(bean);
                            }
                        } else if (isViewAttached()) {
                            mView.onFail("请求失败");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFail(e.getMessage());
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getZxDetailsData(String regitJson) {
        // Same flow as getPrivateDetailsData, but it calls zxOrderDetails and hands a
        // ZxOrderDetailsBean to OnZxDetailsSuccess.
        if (isViewAttached()) {
            mView.showProgress();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, regitJson);
        service.zxOrderDetails(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZxOrderDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZxOrderDetailsBean bean) {
                        if (bean.isOk()) {
                            if (isViewAttached()) {
                                mView.dismissProgress();
                                mView.OnZxDetailsSuccess(bean);
                            }
                        } else if (isViewAttached()) {
                            mView.onFail("请求失败");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFail(e.getMessage());
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
