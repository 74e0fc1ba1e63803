/*
 * Sends the notification-settings requests through a RetrofitService and hands the results back to
 * the attached view. Each method wraps the JSON string in a UTF-8 JSON RequestBody, subscribes on
 * a new thread and delivers on the main thread. A response whose isOk is true goes to the view's
 * success callback, and any other response or error goes to onFailure. Every callback checks
 * isViewAttached first, so nothing reaches a view that has gone.
 */
package com.melvetor.medical.view.notice;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.NoticeEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NoticePresenter extends BasePresenterImpl<NoticeContract.View> implements NoticeContract.Presenter {
    private RetrofitService service;

    public NoticePresenter() {
        // Taken once from RetrofitHelper's instance and reused for both requests.
        service = RetrofitHelper.getInstance().getServer();
    }




    @Override
    public void getNoticeMes(String info) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                info);
        service.GetNoticeMesg(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NoticeEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NoticeEntity info) {
                        if (isViewAttached()) {
                            // The loader is hidden before the result is inspected, so it closes on
                            // both a good and a failed response.
                            mView.dismissProgress();
                            if (info.isOk()) {
                                mView.getInfoSuccess(info);
                            } else {
                                mView.onFailure(info.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Any error reaching onError shows a fixed message rather than the
                            // exception's text.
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
    public void SaveTongzhi(String info) {
        // Unlike getNoticeMes, saving shows no loader; the result appears only as a toast through
        // success or onFailure.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                info);
        service.SetNotice(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base info) {
                        if (isViewAttached()) {
                            if (info.isOk()) {
                                mView.success(info);
                            } else {
                                mView.onFailure(info.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
