/*
 * Fetches the purchase list by posting a caller-built JSON string through the Retrofit service's
 * GetBuylist call. The call runs on an IO thread and the BuyEntity is delivered to the view on the
 * Android main thread. Every view call is guarded by isViewAttached(), because the view may be
 * gone when the response arrives.
 */
package com.melvetor.medical.view.buy;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.BuyEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 购买Presenter层
 */

public class BuyPresenter extends BasePresenterImpl<BuyContract.View>
        implements BuyContract.Presenter {
    private RetrofitService service;

    public BuyPresenter() {
        this.service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void getBuyData(String regitJson) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, regitJson);
        service.GetBuylist(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BuyEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuyEntity be) {
                        // isOk() decides the outcome: true dismisses progress and then passes the
                        // entity to onSuccess, while false reports a fixed failure message and
                        // then dismisses progress.
                        if (be.isOk()) {
                            if (isViewAttached()) {
                                mView.dismissProgress();
                                mView.onSuccess(be);
                            }
                        } else if (isViewAttached()) {
                            mView.onFail("请求失败");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the call end here instead of in onNext, so the view gets the
                        // exception's message rather than the fixed text.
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
