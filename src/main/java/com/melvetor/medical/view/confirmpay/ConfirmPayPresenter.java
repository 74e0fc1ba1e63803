/*
 * Posts a JSON request to one of four payment endpoints and reports the result to the attached
 * view on the main thread. GetMMBandGH and GetHuanhao follow the same steps and differ only in
 * their pair of endpoints. In each, zhifutype 1 picks the call that returns a ZfbEntity and 2 the
 * call that returns a WeixinEntity. Progress is shown before the request and hidden when a
 * response or error arrives.
 */
package com.melvetor.medical.view.confirmpay;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.WeixinEntity;
import com.melvetor.medical.bean.ZfbEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfirmPayPresenter extends BasePresenterImpl<ConfirmPayContract.View> implements ConfirmPayContract.Presenter {

    private RetrofitService service = RetrofitHelper.getInstance().getServer();


    @Override
    public void GetMMBandGH(String str, int zhifutype) {

        // The caller's JSON is sent unchanged as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);

        // Progress is shown before the type is checked, so a zhifutype other than 1 or 2 shows it,
        // sends no request, and gets no callback.
        if (isViewAttached()) {
            mView.showProgress();
        }

        if (zhifutype == 1) {
            // The request runs on the io scheduler and results come back on the main thread, so
            // the view callbacks can touch the UI.
            service.GetZfbReport(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ZfbEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ZfbEntity zfbEntity) {
                            // If the view has gone while the request was in flight, nothing is
                            // delivered, and progress is not dismissed through it either.
                            if (isViewAttached()) {
                                // Progress is hidden first. Then isOk decides between onSuccessZfb
                                // and onFail with the server's message.
                                mView.dismissProgress();
                                if (zfbEntity.isOk()) {
                                    mView.onSuccessZfb(zfbEntity);
                                } else {
                                    mView.onFail(zfbEntity.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("RetrofitHelper:", "错误信息:" + e.toString());
                            if (isViewAttached()) {
                                // Transport and parse errors show a fixed network-error text in
                                // place of the exception message, then hide progress; the
                                // exception itself goes only to the log.
                                mView.onFail("网络请求异常！");
                                mView.dismissProgress();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else if (zhifutype == 2) {
            // Same flow as the branch above, but the WeixinEntity goes to onSuccessWx.
            service.GetWxReport(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<WeixinEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(WeixinEntity weixinEntity) {
                            if (isViewAttached()) {
                                mView.dismissProgress();
                                if (weixinEntity.isOk()) {
                                    mView.onSuccessWx(weixinEntity);
                                } else {
                                    mView.onFail(weixinEntity.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("RetrofitHelper:", "错误信息:" + e.toString());
                            if (isViewAttached()) {
                                mView.onFail("网络请求异常！");
                                mView.dismissProgress();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        }


    }

    /**
     * Same body, progress and callback handling as GetMMBandGH, but sent to GetZfbHuanhao or
     * GetWxHuanhao. Both methods share one view, so results from either land in the same
     * onSuccessZfb, onSuccessWx or onFail.
     */
    @Override
    public void GetHuanhao(String str, int zhifutype) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);

        if (isViewAttached()) {
            mView.showProgress();
        }

        // zhifutype 1 calls the Zfb endpoint and 2 the Wx endpoint; any other value sends no
        // request.
        if (zhifutype == 1) {
            service.GetZfbHuanhao(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ZfbEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ZfbEntity zfbEntity) {
                            if (isViewAttached()) {
                                mView.dismissProgress();
                                if (zfbEntity.isOk()) {
                                    mView.onSuccessZfb(zfbEntity);
                                } else {
                                    mView.onFail(zfbEntity.getMsg());
                                }
                            }
                        }

                        // Errors are reported as in GetMMBandGH: a fixed message, then progress
                        // hidden.
                        @Override
                        public void onError(Throwable e) {
                            Log.e("RetrofitHelper:", "错误信息:" + e.toString());
                            if (isViewAttached()) {
                                mView.onFail("网络请求异常！");
                                mView.dismissProgress();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else if (zhifutype == 2) {
            // The WeixinEntity result goes to onSuccessWx when isOk holds, otherwise to onFail.
            service.GetWxHuanhao(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<WeixinEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(WeixinEntity weixinEntity) {
                            if (isViewAttached()) {
                                mView.dismissProgress();
                                if (weixinEntity.isOk()) {
                                    mView.onSuccessWx(weixinEntity);
                                } else {
                                    mView.onFail(weixinEntity.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("RetrofitHelper:", "错误信息:" + e.toString());
                            if (isViewAttached()) {
                                mView.onFail("网络请求异常！");
                                mView.dismissProgress();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        }


    }


}
