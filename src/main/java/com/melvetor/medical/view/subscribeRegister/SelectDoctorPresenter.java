/*
 * Posts caller-supplied JSON to four doctor-list endpoints, expert and ordinary, bookable and
 * same-day, and hands each parsed bean to the view. Each method shows progress, wraps the string
 * in a UTF-8 JSON RequestBody, subscribes on a new thread and handles results on the Android main
 * thread. An ok bean goes to its own success callback, while another bean's getMsg text and an
 * error's toString go to onFailure. No method checks isViewAttached, so mView must be set from the
 * call until the response arrives.
 */
package com.melvetor.medical.view.subscribeRegister;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.GetTodayExpertListBean;
import com.melvetor.medical.bean.SubscribeOrdinaryBean;
import com.melvetor.medical.bean.TodayOrdinaryBean;
import com.melvetor.medical.bean.ZhuanJiaListBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectDoctorPresenter extends BasePresenterImpl<SelectDoctorContract.ViewS>
        implements SelectDoctorContract.Presenter {


    /**
     * Obtained once from the RetrofitHelper singleton and shared by all four requests.
     */
    private RetrofitService service;

    public SelectDoctorPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    } @Override
    public void getZhuanJiaList(String json) {
        // Requests the expert list from zhuanjialistObs; an ok bean goes to success. Progress is
        // shown with no attachment check, so mView must already be set when this is called.
        mView.showProgress();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        Observable<ZhuanJiaListBean> result = service.zhuanjialistObs(body);
        // The last observeOn decides where the Observer runs, so every callback below reaches the
        // view on the Android main thread.
        result.subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZhuanJiaListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZhuanJiaListBean zhuanJiaListBean) {
                        Log.i("123456",zhuanJiaListBean.toString());
                        // Here progress is dismissed before the result is inspected, so the
                        // success or failure callback runs with the dialog already gone.
                        mView.dismissProgress();
                        // The try block catches exceptions thrown by the view callbacks and only
                        // prints them. They never reach onError, so the view gets no onFailure for
                        // them.
                        try{
                            if (zhuanJiaListBean!=null){
                                if (zhuanJiaListBean.isOk()){
                                    mView.success(zhuanJiaListBean);
                                }else {
                                    mView.onFailure(zhuanJiaListBean.getMsg());
                                }
                            }else {
                                mView.onFailure("请求为空");
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors dismiss progress, are logged and are passed to the view through
                        // onFailure.
                        mView.dismissProgress();
                        Log.e("RetrofitHelper:","错误信息:"+e.toString());
                        mView.onFailure(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests same-day experts from TodayExpertData; an ok bean goes to successTodayExpert.
     */
    @Override
    public void getTodayExpertList(String json) {
        mView.showProgress();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.TodayExpertData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetTodayExpertListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetTodayExpertListBean getTodayExpertListBean) {
                        Log.i("123456",getTodayExpertListBean.toString());
                        try {
                            if (getTodayExpertListBean != null) {
                                if (getTodayExpertListBean.isOk()) {
                                    mView.successTodayExpert(getTodayExpertListBean);
                                } else {
                                    mView.onFailure(getTodayExpertListBean.getMsg());
                                }
                            } else {
                                mView.onFailure("请求为空");
                            }
                            // In this method progress is dismissed after the success or failure
                            // callback, the reverse order of getZhuanJiaList.
                            mView.dismissProgress();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgress();
                        Log.e("RetrofitHelper:","错误信息:"+e.toString());
                        // The user sees the exception's toString text rather than a fixed network
                        // message.
                        mView.onFailure(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests bookable ordinary numbers from SubscribeOrdinary; an ok bean goes to
     * successSubscribeOrdinary. The body is built before progress is shown, and neither step
     * depends on the other.
     */
    @Override
    public void GetSubscribeOrdinary(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mView.showProgress();
        service.SubscribeOrdinary(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubscribeOrdinaryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubscribeOrdinaryBean subscribeOrdinaryBean) {
                        Log.i("123456",subscribeOrdinaryBean.toString());
                        try {
                            // Dismissed first, as in getZhuanJiaList, but inside the try, so an
                            // exception from the dismiss is caught and printed too.
                            mView.dismissProgress();
                            if (subscribeOrdinaryBean != null) {
                                if (subscribeOrdinaryBean.isOk()) {
                                    mView.successSubscribeOrdinary(subscribeOrdinaryBean);
                                } else {
                                    mView.onFailure(subscribeOrdinaryBean.getMsg());
                                }
                            } else {
                                mView.onFailure("请求为空");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged. The view gets both dismissProgress and
                        // onFailure.
                        mView.dismissProgress();
                        Log.e("RetrofitHelper:","错误信息:"+e.toString());
                        mView.onFailure(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests same-day ordinary numbers from TodayOrdinary; an ok bean goes to
     * successTodayOrdinary.
     */
    @Override
    public void GetTodayOrdinary(String json) {
        mView.showProgress();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.TodayOrdinary(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TodayOrdinaryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TodayOrdinaryBean todayOrdinaryBean) {
                        Log.i("123456",todayOrdinaryBean.toString());
                        try {
                            if (todayOrdinaryBean != null) {
                                if (todayOrdinaryBean.isOk()) {
                                    mView.successTodayOrdinary(todayOrdinaryBean);
                                } else {
                                    mView.onFailure(todayOrdinaryBean.getMsg());
                                }
                            } else {
                                mView.onFailure("请求为空");
                            }
                            // Dismissed after the result callback, as in getTodayExpertList. If
                            // that view callback throws, control jumps to the catch and this line
                            // does not run.
                            mView.dismissProgress();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged. The view gets both dismissProgress and
                        // onFailure.
                        mView.dismissProgress();
                        Log.e("RetrofitHelper:","错误信息:"+e.toString());
                        mView.onFailure(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
