/*
 * Posts a caller-supplied JSON string to one of four department-list endpoints and hands the
 * parsed KeShiListBean to the attached view. Each public method runs the same sequence. It shows
 * progress, wraps the string in a UTF-8 JSON RequestBody and calls the RetrofitService observable.
 * Then, on the main thread, it sends an ok response to a success callback and any other response
 * or error to onFailure, dismissing progress in both cases. The only shared state is the service
 * obtained in the constructor, so the four requests do not touch each other.
 */
package com.melvetor.medical.view.subscribeRegister;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.KeShiListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectDepartmentsPresenter extends BasePresenterImpl<SelectDepartmentsContract.ViewS> implements SelectDepartmentsContract.Presenter {


    /**
     * Fetched once from the RetrofitHelper singleton when the presenter is built, and reused by
     * every request method.
     */
    private RetrofitService service;

    public SelectDepartmentsPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }

    /**
     * Requests the bookable department list from OrderDepartmentsData; an ok result goes to
     * onSuccess.
     */
    @Override
    public void getDepartmentsList(String json) {
        // Every view call in this class sits behind isViewAttached. If the view detaches while a
        // request is in flight, the response is dropped and nothing reaches the view, not even
        // dismissProgress.
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The raw string is sent unchanged as the body with a JSON media type. Nothing is
        // validated here, so malformed JSON only shows up as the server's answer or as an error.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The request is subscribed on a fresh thread. The last observeOn decides where the
        // Observer runs, so onNext and onError execute on the Android main thread.
        service.OrderDepartmentsData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KeShiListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe:", "   onSubscribe :" + d.toString());
                    }

                    @Override
                    public void onNext(KeShiListBean keShiListBean) {
                        // An ok bean is passed whole to the view; otherwise the server's own
                        // message from getMsg is shown. Progress is dismissed after either branch.
                        if (isViewAttached()) {
                            if (keShiListBean.isOk()) {
                                mView.onSuccess(keShiListBean);
                            } else {
                                mView.onFailure(keShiListBean.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing error produces the same fixed network-failure
                        // message; the exception itself is only printed.
                        e.printStackTrace();
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete:", "   onComplete()   ");
                    }
                });
    }

    /**
     * Same sequence against TodayDepartmentsData, with an ok result delivered to onTodaySuccess,
     * so the view can tell same-day lists from bookable ones.
     */
    @Override
    public void getTodayDepartmentsList(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.TodayDepartmentsData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KeShiListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KeShiListBean keShiListBean) {
                        if (isViewAttached()) {
                            if (keShiListBean.isOk()) {
                                mView.onTodaySuccess(keShiListBean);
                            } else {
                                mView.onFailure(keShiListBean.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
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

    /**
     * Same sequence against DepartmentsData; an ok result goes to onInterrogationSuccess.
     */
    @Override
    public void getInterragationList(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.DepartmentsData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KeShiListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KeShiListBean keShiListBean) {
                        if (isViewAttached()) {
                            if (keShiListBean.isOk()) {
                                mView.onInterrogationSuccess(keShiListBean);
                            } else {
                                mView.onFailure(keShiListBean.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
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

    /**
     * Same sequence against zaixianzixun. Its ok result also goes to onInterrogationSuccess, so
     * the view gets this list and the getInterragationList result through one callback and cannot
     * tell them apart by callback alone.
     */
    @Override
    public void getZxzxList(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.zaixianzixun(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KeShiListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KeShiListBean keShiListBean) {
                        if (isViewAttached()) {
                            if (keShiListBean.isOk()) {
                                mView.onInterrogationSuccess(keShiListBean);
                            } else {
                                mView.onFailure(keShiListBean.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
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
