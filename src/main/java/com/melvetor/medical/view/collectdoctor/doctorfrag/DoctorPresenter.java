/*
 * Turns the fragment's JSON strings into network calls and routes each reply back to the view.
 * Both methods post the string as a UTF-8 JSON body through the Retrofit service, and the view
 * callbacks run on the Android main thread. A reply with isOk goes to success or QxSuccess. A
 * reply without it, and a transport error, go to onFailure. Every view call is skipped once the
 * view is no longer attached.
 */
package com.melvetor.medical.view.collectdoctor.doctorfrag;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.CollectDoctorEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DoctorPresenter extends BasePresenterImpl<DoctorContract.View> implements DoctorContract.Presenter {

    private RetrofitService service = RetrofitHelper.getInstance().getServer();


    @Override
    public void GetDoctorInfo(String params) {
        // Progress is shown only for list requests; QxDoctor shows none.
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The request runs on a new thread. The last observeOn decides where the observer runs,
        // which is the Android main thread.
        service.getCollectDoctorList(body).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectDoctorEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CollectDoctorEntity value) {
                        // Checked before each view call because the fragment may be gone by the
                        // time the reply arrives; in that case mView is not touched.
                        if (isViewAttached()) {
                            if (value.isOk()) {
                                // The data is handed on as it is; the fragment's success method
                                // decides whether it replaces the rows or extends them.
                                mView.success(value.getData());
                            } else {
                                mView.onFailure(value.getMsg());
                            }
                            // onError also dismisses the progress shown above when the
                            // request fails.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logged before the attach check, so the error is recorded even when the
                        // view is gone.
                        Log.e("RetrofitHelper:", "错误信息:" + e.toString());
                        if (isViewAttached()) {
                            mView.onFailure(e.toString());
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * On an ok reply the view's QxSuccess runs, and in DoctorFragment that reloads page 1.
     */
    @Override
    public void QxDoctor(String params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        service.getQuxiaoCollectDoctor(body).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Base value) {
                        if (isViewAttached()) {
                            if (value.isOk()) {
                                mView.QxSuccess(value.getMsg());
                            } else {
                                mView.onFailure(value.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("RetrofitHelper:", "错误信息:" + e.toString());
                        if (isViewAttached()) {
                            mView.onFailure(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
