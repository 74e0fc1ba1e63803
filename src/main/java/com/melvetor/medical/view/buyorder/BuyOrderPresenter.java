/*
 * Sends the activity's JSON strings as request bodies through RetrofitService, running each call
 * on the io scheduler and delivering results on the Android main thread. Each callback checks
 * isViewAttached before touching mView, so an answer that arrives after the view is detached is
 * dropped. A result whose isOk is false becomes a generic request-failed message, and an error
 * becomes a network-failed message; both go to onFailure. Only the list request shows and hides
 * progress. A successful pay result goes to payWxSuccess or payZfbSuccess.
 */
package com.melvetor.medical.view.buyorder;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.BuyOrderEntity;
import com.melvetor.medical.bean.WeixinEntity;
import com.melvetor.medical.bean.ZfbEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyOrderPresenter extends BasePresenterImpl<BuyOrderContract.View> implements BuyOrderContract.Presenter {
    /**
     * Fetched once per presenter, when the presenter is constructed.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();


    /**
     * 购买设备列表
     */
    @Override
    public void getBuyOrderData(String object) {
        // Progress is shown only while a view is attached; the request itself is sent either way.
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The JSON string is sent unchanged as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object);
        service.GetBuyOrderList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BuyOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuyOrderEntity result) {
                        // When isOk is false, progress is dismissed and a failure is reported.
                        if (result.isOk()) {
                            if (isViewAttached()) {
                                mView.dismissProgress();
                                mView.onSuccess(result);
                            }
                        } else if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFailure("请求失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here the message comes before progress is dismissed, the reverse of the
                        // onNext order, with the same end state.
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

    @Override
    public void GetOrderPay(String json, String name) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // name selects both the endpoint and the result type; any value other than "zfb" or "wx"
        // sends no request.
        if (name.equals("zfb")) {
            service.GetZfbOrderPay(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ZfbEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ZfbEntity result) {
                            // A result that is not ok is reported to the view as a failure.
                            if (result.isOk()) {
                                if (isViewAttached()) {
                                    mView.payZfbSuccess(result);
                                }
                            } else if (isViewAttached()) {
                                mView.onFailure("请求失败，请稍后重试！");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Pay requests show no progress, so errors only report the message.
                            if (isViewAttached()) {
                                mView.onFailure("网络连接失败，请稍后重试！");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (name.equals("wx")) {
            service.GetWxOrderPay(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<WeixinEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(WeixinEntity result) {
                            // Same handling as the zfb branch, except that success goes to
                            // payWxSuccess.
                            if (result.isOk()) {
                                if (isViewAttached()) {
                                    mView.payWxSuccess(result);
                                }
                            } else if (isViewAttached()) {
                                mView.onFailure("请求失败，请稍后重试！");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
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


}
