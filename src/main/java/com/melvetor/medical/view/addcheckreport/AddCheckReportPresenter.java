/*
 * Sends the check-report screen's network requests through a RetrofitService and turns each
 * response into view callbacks. UploadTimePictures posts one file as multipart form data and
 * reports either the upload result or a failure. GetAddCheckReport posts the report JSON and
 * reports either Addsuccess or the server's message. Both show progress before the request and
 * dismiss it on every outcome, and each callback is skipped when no view is attached.
 */
package com.melvetor.medical.view.addcheckreport;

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

public class AddCheckReportPresenter extends BasePresenterImpl<AddCheckReportContract.View> implements AddCheckReportContract.Presenter {

    /**
     * Taken from RetrofitHelper.getInstance() once, when the presenter is created.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void UploadTimePictures(File file,String filenName) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The file is sent under the form field imagefile with the given name, alongside a
        // timeStamp field from DateUtil.
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("imagefile", filenName, imgBody);
        MultipartBody.Part timeStamp = MultipartBody.Part.createFormData("timeStamp",  DateUtil.createTimeStamp());
        // Of the two observeOn calls the later one decides, so onNext and onError run on the
        // Android main thread and may touch the view.
        service.UploadPicFile(timeStamp, part).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhotoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhotoEntity photoEntity) {
                        // A response that is not ok dismisses progress and is reported as a
                        // failure.
                        if (photoEntity.isOk()) {
                            if (isViewAttached()) {
                                mView.dismissProgress();
                                mView.onSuccessPictures(photoEntity);
                            }
                        } else if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFailure("图片上传失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors give a generic message; the view's onFailure
                        // also hides the loading indicator.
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
    public void GetAddCheckReport(String random) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The already signed JSON string is sent unchanged as the request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), random);
        service.GetAddCheckReport(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base base) {
                        if (isViewAttached()) {
                            // A response that is not ok passes the server's message to onFailure.
                            // Progress is dismissed after either branch, even though Addsuccess
                            // has already finished the activity.
                            if (base.isOk()) {
                                mView.Addsuccess(base);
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

                    }
                });
    }
}
