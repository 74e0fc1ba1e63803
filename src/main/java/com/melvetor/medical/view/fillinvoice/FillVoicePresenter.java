/*
 * Sends the three invoice requests with the shared Retrofit service and passes each result back to
 * the attached view. Every method follows the same steps: show progress, wrap the JSON string as a
 * UTF-8 JSON request body, subscribe, then on the main thread call either the matching success
 * callback or onFailure, followed by dismissProgress. Each callback first checks that the view is
 * still attached, so a screen closed mid-request receives nothing.
 */
package com.melvetor.medical.view.fillinvoice;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.SqVoiceEntity;
import com.melvetor.medical.bean.VoiceInfoEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FillVoicePresenter extends BasePresenterImpl<FillVoiceContract.View>
        implements FillVoiceContract.Presenter {

    /**
     * Fetched once when the presenter is created, from the RetrofitHelper singleton.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void GetVoiceInfo(String encryptData) {
        // Progress is only shown when a view is attached, but the request is sent either way.
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The string goes out as the raw body, with no further encoding here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                encryptData);
        // The request subscribes on a new thread. The last observeOn decides where the observer
        // runs, so onNext and onError arrive on the Android main thread.
        service.GetVoiceInfo(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VoiceInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VoiceInfoEntity response) {
                        if (isViewAttached()) {
                            // isOk separates a server-side rejection, which shows the server's
                            // message, from a successful result.
                            if (response.isOk()) {
                                mView.VoiceMesSuccess(response);
                            } else {
                                mView.onFailure(response.getMsg());
                            }
                            // The loading indicator is hidden after either branch, and onFailure
                            // in the activity also hides it.
                            mView.dismissProgress();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors show a fixed message instead of the server's
                        // message.
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFailure("网络连接失败，请稍后重试！");

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void GetSqVoice(String encryptData) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                encryptData);
        // On success the activity sets its result and closes, so the dismissProgress that follows
        // runs while the activity is finishing.
        service.GetSqVoice(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SqVoiceEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SqVoiceEntity response) {
                        if (isViewAttached()) {
                            if (response.isOk()) {
                                mView.success(response);
                            } else {
                                mView.onFailure(response.getMsg());
                            }
                            mView.dismissProgress();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFailure("网络连接失败，请稍后重试！");

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void GetCsVoice(String encryptData) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                encryptData);
        // The same path is used for the order invoice endpoint, and success goes to csSuccess
        // instead.
        service.GetCsVoice(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SqVoiceEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SqVoiceEntity response) {
                        if (isViewAttached()) {
                            if (response.isOk())
                                mView.csSuccess(response);
                            else
                                mView.onFailure(response.getMsg());
                            mView.dismissProgress();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Here onFailure runs before dismissProgress. Because onFailure
                            // already hides the loading indicator, the order makes no visible
                            // difference.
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
