/*
 * Sends the picture uploads, report updates and report deletes to the Retrofit service and reports
 * each result back to the attached view. Each request shows progress first and then subscribes on
 * a new thread. The last observeOn delivers results on the Android main thread. Every callback
 * checks isViewAttached, so results that arrive after the view is detached are dropped. A response
 * marked not ok is passed to onFailure with the server's message.
 */
package com.melvetor.medical.view.editcheckreport;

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

public class EditCheckReportPresenter extends BasePresenterImpl<EditCheckReportContract.View> implements
        EditCheckReportContract.Presenter {
    /**
     * One service instance is taken from the RetrofitHelper singleton when the presenter is built,
     * and all three requests share it.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void UploadTimePictures(File file, String fileName) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The file is sent as the "imagefile" multipart part under the given name, together with a
        // separate "timeStamp" part created at call time.
        RequestBody requestFile =  RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("imagefile", fileName, requestFile);
        MultipartBody.Part timeStamp = MultipartBody.Part.createFormData("timeStamp", DateUtil.createTimeStamp());
        service.UploadPicFile( timeStamp, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhotoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhotoEntity photoEntity) {
                        // Unlike update and delete, a finished upload does not hide progress here.
                        // After success the indicator stays until a later request hides it; on a
                        // server-side failure, the activity's onFailure hides it.
                        if (isViewAttached()) {
                            if(photoEntity.isOk()){
                                mView.onSuccessPictures(photoEntity);
                            }else{
                                mView.onFailure(photoEntity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Network or parsing errors all produce the same fixed message rather
                            // than the exception text.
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
    public void GetUpdateCheckReport(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The JSON string is sent as-is as a UTF-8 JSON body, so signing has to happen before this
        // call.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        service.GetUpdateCheckReport(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base base) {
                        if (isViewAttached()) {
                            if(base.isOk()){
                                mView.UpdateSuccess(base);
                            }else{
                                mView.onFailure(base.getMsg());
                            }
                            // Progress is hidden after either outcome. On success the activity has
                            // usually already finished, so this only closes the loading indicator.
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
                    }
                });
    }

    @Override
    public void GetDeletCheckReport(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        // Follows the same flow as the update request, but calls DeleteSuccess when the response
        // is ok.
        service.GetDeleteCheckReport(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base base) {
                        if (isViewAttached()) {
                            if(base.isOk()){
                                mView.DeleteSuccess(base);
                            }else{
                                mView.onFailure(base.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！");
                            // The hide call comes after onFailure, which also hides the loading
                            // indicator, so this second hide changes nothing visible.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
