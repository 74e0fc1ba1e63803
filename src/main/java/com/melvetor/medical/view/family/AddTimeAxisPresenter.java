/*
 * Sends picture uploads and timeline posts through RetrofitService and reports outcomes to the
 * attached view. Each request shows progress first, and every reply, good or failed, calls
 * dismissProgress afterwards. Requests subscribe on a new thread, and results are delivered on the
 * main thread, so view callbacks run there. Replies arriving after the view has detached are
 * dropped.
 */
package com.melvetor.medical.view.family;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.PhotoEntity;
import com.melvetor.medical.utils.DateUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddTimeAxisPresenter extends BasePresenterImpl<AddTimeAxisContract.View> implements AddTimeAxisContract.Presenter {

    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void UploadTimePictures(File file, String filename) {
        if (isViewAttached()) mView.showProgress();
        // The file is sent as multipart form data under the field name imagefile, with a timeStamp
        // form field beside it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //文件表单字段名为imagefile
        MultipartBody.Part body = MultipartBody.Part.createFormData("imagefile", filename, requestBody);
        MultipartBody.Part timeSign = MultipartBody.Part.createFormData("timeStamp", DateUtil.createTimeStamp());
        // The later observeOn call decides where callbacks run, so onNext and onError reach the
        // view on the main thread.
        service.UploadPicFile(timeSign, body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhotoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PhotoEntity photoEntity) {
                        if (isViewAttached()) {
                            // A reply that is not ok goes to onFailure with the server's message
                            // rather than to onSuccessPictures.
                            if (photoEntity.isOk()) {
                                mView.onSuccessPictures(photoEntity);
                            } else {
                                mView.onFailure(photoEntity.getMsg());
                            }
                            mView.dismissProgress();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Network or parse errors show a fixed message instead of the
                            // exception text.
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
    public void AddTimeThingsData(String params) {
        if (isViewAttached()) mView.showProgress();
        // params is sent unchanged as a UTF-8 JSON body; signing happens before this call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        service.AddTimeThings(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(Base base) {
                        if (isViewAttached()) {
                            if (base.isOk()) {
                                // onSuccess finishes the activity, so dismissProgress after it
                                // runs on a finishing screen.
                                mView.onSuccess(base);
                            } else {
                                mView.onFailure(base.getMsg());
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
