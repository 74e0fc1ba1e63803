/*
 * Posts a JSON request string to one of two schedule endpoints and reports the outcome to the
 * attached view. Both methods follow the same flow. They show progress, send the body, and deliver
 * the reply on the Android main thread. An ok reply goes to its success callback, and any other
 * reply goes to onFailure with the server's message. A transport error goes to onFailure with a
 * fixed message. Progress is dismissed in every case while a view is attached, and no callback
 * reaches a view that has detached before the reply.
 */
package com.melvetor.medical.view.family;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.CalendarThingBean;
import com.melvetor.medical.bean.FamilyCalendarListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FamilyCalendarPresenter extends BasePresenterImpl<FamilyCalendarContract.View> implements FamilyCalendarContract.Presenter {
    /**
     * The service is taken once, when the presenter is constructed, from the shared RetrofitHelper
     * instance.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void getFamilyThingsList(String requestDataStr) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The request string is sent unchanged as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestDataStr);
        //使用统一的接口Api
        service.GetScheduleData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FamilyCalendarListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.e("onSubscribe", disposable.toString());
                    }

                    @Override
                    public void onNext(FamilyCalendarListBean familyCalendarListBean) {
                        // If the view has detached, the reply is dropped entirely, including
                        // dismissProgress.
                        if (isViewAttached()) {
                            // isOk decides between the success callback and onFailure. A non-ok
                            // reply still counts as handled, and progress is dismissed afterwards.
                            if (familyCalendarListBean.isOk()) {
                                mView.onSuccess(familyCalendarListBean);
                            } else {
                                mView.onFailure(familyCalendarListBean.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Every throwable is reported with the same generic text, and the
                            // exception itself is not passed on.
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }

    @Override
    public void getCalendarThing(String requestDataStr) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestDataStr);
        //使用统一的接口Api
        service.GetScheduleThingData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalendarThingBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.e("onSubscribe", disposable.toString());
                    }

                    @Override
                    public void onNext(CalendarThingBean calendarThingBean) {
                        if (isViewAttached()) {
                            if (calendarThingBean.isOk()) {
                                mView.onThingSuccess(calendarThingBean);
                            } else {
                                mView.onFailure(calendarThingBean.getMsg());
                            }
                            mView.dismissProgress();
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
                        Log.e("onComplete:", "onComplete:");
                    }
                });


    }
}
