/*
 * Turns each presenter call into a JSON POST body, sends it through a shared RetrofitService and
 * reports the parsed reply to the view on the Android main thread. Every call first shows
 * progress. On a reply, isOk() picks either the matching success callback or onFail with the
 * server message. On any error, onFail gets a fixed network-failure message. The view is touched
 * only while isViewAttached() is true, so replies that arrive after it detaches are dropped.
 */
package com.melvetor.medical.view.subscribeRegister;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.GetTodayExpertDetailsBean;
import com.melvetor.medical.bean.ZhuanJiaNewSBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DoctorPresenter extends BasePresenterImpl<DoctorModel.ViewS> implements DoctorModel.Presenter {
    /**
     * Fetched once from the RetrofitHelper singleton in the constructor and reused by all three
     * requests.
     */
    private RetrofitService service;

    public DoctorPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void getzhuanjianews(String json) {
        if (isViewAttached())
            mView.showProgress();
        // The caller's JSON string is sent unchanged as a UTF-8 application/json body and is not
        // checked here.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        // The call is subscribed on a new thread. Of the two observeOn calls the later one decides
        // delivery, so onNext and onError run on the Android main thread, where the view may be
        // updated.
        service.zhuanjianewsObs(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZhuanJiaNewSBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ZhuanJiaNewSBean doctorNewSBean) {
                        // The whole reply is logged before the attachment check, so it is logged
                        // even when no view receives it.
                        Log.i("RetrofitHelper>>医院医生详情：", doctorNewSBean.toString());
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            // Here progress is hidden before the result callback; the other two
                            // requests hide it afterwards.
                            if (doctorNewSBean.isOk()) {
                                mView.onSuccess(doctorNewSBean);
                            } else {
                                mView.onFail(doctorNewSBean.getMsg(), "");
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) {
                            // Every error that reaches onError maps to the same fixed message with
                            // an empty keyword, and progress is then hidden.
                            mView.onFail("网络连接失败，请稍后重试！", "");
                            mView.dismissProgress();
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void GetTodayExpertDetailsData(String json) {
        if (isViewAttached())
            mView.showProgress();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        service.TodayExpertDetails(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetTodayExpertDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GetTodayExpertDetailsBean todayExpertDetailsBean) {

                        if (isViewAttached()) {

                            // Unlike getzhuanjianews, this reply is not logged.
                            if (todayExpertDetailsBean.isOk()) {
                                mView.onTodayDetailsSuccess(todayExpertDetailsBean);
                            } else {
                                // This path dereferences getData(), so a non-ok reply needs a data
                                // object. Its getIsSc() value is turned into text by concatenation
                                // with an empty string, for example 1 becomes "1".
                                mView.onFail(todayExpertDetailsBean.getMsg(), todayExpertDetailsBean.getData().getIsSc() + "");
                            }
                            // Hiding progress comes after either callback, so the view still shows
                            // progress while it handles the result.
                            mView.dismissProgress();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Same fixed failure message and empty keyword as the other requests,
                            // but no stack trace is printed.
                            mView.onFail("网络连接失败，请稍后重试！", "");
                            mView.dismissProgress();
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void SaveCollectDoctor(String json) {
        if (isViewAttached())
            mView.showProgress();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        // Same flow as the other two requests, but the reply is a plain Base with only the ok flag
        // and message checked.
        service.saveScDoctor(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Base baseBean) {
                        if (isViewAttached()) {
                            if (baseBean.isOk()) {
                                mView.collectSuccess(baseBean);
                            } else {
                                mView.onFail(baseBean.getMsg(), "");
                            }
                            // Progress is hidden after collectSuccess or onFail, matching the
                            // today-details request.
                            mView.dismissProgress();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // A transport failure reports the fixed message and then hides
                            // progress.
                            mView.onFail("网络连接失败，请稍后重试！", "");
                            mView.dismissProgress();
                        }
                    }
                });
    }
}
