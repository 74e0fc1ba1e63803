/*
 * Sends the calendar fetch and the sign-in request to the Retrofit service as JSON bodies and
 * passes each reply to the attached view. Both methods wrap the caller's JSON string in a request
 * body, subscribe off the main thread and deliver results on the Android main thread. Only the
 * fetch shows and dismisses the progress indicator. Every callback checks isViewAttached first, so
 * a detached view receives nothing.
 */
package com.melvetor.medical.view.calend;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.CalendEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CalendPresenter extends BasePresenterImpl<CalendContract.View> implements CalendContract.Presenter {

    /**
     * Obtained once from the shared RetrofitHelper instance in the constructor and reused by both
     * requests.
     */
    private RetrofitService service;

    public CalendPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetCalendInfo(String data) {
        // Progress is shown only while a view is attached; onNext or onError dismisses it.
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = null;
        // The caller's string is sent unchanged as the body, labelled as UTF-8 JSON.
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);

        service.GetCalendInfo(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalendEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CalendEntity body) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            // A reply that arrives but is not ok still goes to onFail, carrying
                            // the server's own message.
                            if (body.isOk()) {
                                mView.success(body.getData());
                            }else{
                                mView.onFail(body.getMsg());
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport and parsing errors replace any server message with a fixed
                        // network-failure text.
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFail("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void SetCalend(String data) {
        // No progress is shown here; the activity's onFail hides the loading dialog anyway.
        RequestBody requestBody = null;
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);

        service.SetCalend(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base body) {
                        if (isViewAttached()) {
                            if (body.isOk()) {
                                // The server message goes to setSuccess, which in CalendarActivity
                                // shows a toast and reloads the current month.
                                mView.setSuccess(body.getMsg());
                            }else{
                                mView.onFail(body.getMsg());
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) {
                            mView.onFail("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
