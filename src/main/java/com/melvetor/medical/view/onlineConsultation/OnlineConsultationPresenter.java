/*
 * Sends the consultation screen's network requests and routes each outcome back to the attached
 * view. Each public method shows progress, wraps its input as a request body, subscribes to one
 * RetrofitService call, and on the main thread passes either the decoded bean to a view callback
 * or a message to onFailure. Every callback checks isViewAttached first. Results that arrive after
 * the view detaches are dropped, and so is the progress dismissal. The service is fetched once in
 * the constructor from the RetrofitHelper singleton, and all requests share it.
 */
package com.melvetor.medical.view.onlineConsultation;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ImageTextNumBean;
import com.melvetor.medical.bean.OnlineConsultationBean;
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

public class OnlineConsultationPresenter extends BasePresenterImpl<OnlineConsultationContract.View> implements OnlineConsultationContract.Presenter {

    /**
     * Set in the constructor and used by every request method, so it must be assigned before any
     * of them runs.
     */
    private RetrofitService service;

    public OnlineConsultationPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }

    /**
     * Uploads one image as a multipart form. A successful reply reaches the view through
     * onPhotoSuccess, which the submit screen uses as the first step before posting the condition.
     */
    @Override
    public void GetUpdataPhoto(File parentFile, String img) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The whole file becomes the part body. The declared media type is the generic multipart
        // one, not the image's own type.
        RequestBody imgFile = RequestBody.create(MediaType.parse("multipart/form-data"), parentFile);
        // The file travels in the imagefile field, and img is the filename the server receives.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("imagefile", img, imgFile);
        // Each upload carries a freshly created timestamp as a separate form field.
        MultipartBody.Part timeStampPart = MultipartBody.Part.createFormData("timeStamp", DateUtil.createTimeStamp());
        // The call is subscribed on a new thread. The last observeOn decides where callbacks run,
        // so the view is touched only on the Android main thread.
        service.UploadPicFile(timeStampPart, filePart)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhotoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final PhotoEntity bean) {
                        // A reply with isOk false is a business failure, not a transport error.
                        // Its msg goes to onFailure, and progress is dismissed in both branches.
                        if (isViewAttached()) {
                            if (bean.isOk()) {
                                mView.onPhotoSuccess(bean);
                            } else {
                                mView.onFailure(bean.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing errors end here with one fixed failure text rather
                        // than the exception's message. onNext is not called in that case.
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
     * Posts a JSON string that the caller has already serialized and signed. A successful
     * OnlineConsultationBean is handed to the view's success callback.
     */
    @Override
    public void commitPatient(String entity) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The string is sent as it is, with a UTF-8 JSON content type. This method does no
        // validation or serialization.
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), entity);
        service.CommitPatient(json)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OnlineConsultationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe:", "onSubscribe:");
                    }

                    @Override
                    public void onNext(final OnlineConsultationBean bean) {
                        if (isViewAttached()) {
                            // Progress is dismissed before the result is dispatched, so success
                            // can open the next screen with no loader showing.
                            mView.dismissProgress();
                            if (bean.isOk()) {
                                mView.success(bean);
                            }else {
                                // Status and msg are joined with no separator. For example, status
                                // 500 and msg "error" give "500error".
                                mView.onFailure(bean.getStatus()+bean.getMsg());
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

                    // onComplete only logs; every view update happens in onNext or onError.
                    @Override
                    public void onComplete() {
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }

    /**
     * Same JSON flow as commitPatient, but the reply is a plain Base delivered to
     * saveImgTextSuccess.
     */
    @Override
    public void saveImgText(String entity) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), entity);
        service.SaveImgTextNumData(json)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe:", "onSubscribe:");
                    }

                    @Override
                    public void onNext(final Base bean) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            if (bean.isOk()) {
                                mView.saveImgTextSuccess(bean);
                            }else {
                                mView.onFailure(bean.getStatus()+bean.getMsg());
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
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }

    /**
     * Posts the JSON to GetImgTextNumData and delivers the ImageTextNumBean to
     * getServiceTypeSuccess. Failures are reported the same way as the other JSON requests.
     */
    @Override
    public void getImgText(String entity) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), entity);
        service.GetImgTextNumData(json)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageTextNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe:", "onSubscribe:");
                    }

                    @Override
                    public void onNext(final ImageTextNumBean bean) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            if (bean.isOk()) {
                                mView.getServiceTypeSuccess(bean);
                            }else {
                                mView.onFailure(bean.getStatus()+bean.getMsg());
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
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }

    /**
     * Posts the JSON through the service's GetVVStatusData call and reports a successful Base
     * reply through saveVVStatusSuccess.
     */
    @Override
    public void saveVVStatus(String entity) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), entity);
        service.GetVVStatusData(json)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe:", "onSubscribe:");
                    }

                    @Override
                    public void onNext(final Base bean) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            if (bean.isOk()) {
                                mView.saveVVStatusSuccess(bean);
                            }else {
                                mView.onFailure(bean.getStatus()+bean.getMsg());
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
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }
}
