/*
 * Sends the case-clip requests of the view to the server and turns each reply into a view
 * callback. Each request method either wraps a JSON string as a request body or builds two
 * multipart parts, then calls one method of the shared RetrofitService. It subscribes on a new
 * thread and delivers results on the Android main thread. Replies are checked with isOk: ok
 * results go to a method-specific success callback, others go to onFailure with the server
 * message, and call errors go to onFailure with a fixed network-failure message. Every view call
 * sits behind isViewAttached, so a reply that arrives after the view detaches touches nothing.
 */
package com.melvetor.medical.view.caseclip;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ClipListDataBean;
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

public class MedicalRecordClipPresenter extends BasePresenterImpl<MedicalRecordClipContract.View> implements MedicalRecordClipContract.Presenter {
    /**
     * One service instance is taken from RetrofitHelper.getInstance() when the presenter is
     * constructed, and all five request methods use it.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void clipListData(String token) {
        // Progress is shown only when a view is attached; the matching dismiss happens in onNext
        // or onError.
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The media type carries charset=utf-8, so the string is encoded as UTF-8 in the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), token);
        // subscribeOn starts the call on a fresh thread. The last observeOn decides where the
        // observer runs, so all four callbacks below run on the main thread, where the view may be
        // touched.
        service.MedicalClipListData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClipListDataBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(ClipListDataBean bean) {
                        // An ok response reaches the view as success, any other as a failure, and
                        // both paths dismiss the progress indicator in onNext.
                        if (isViewAttached()) {
                            if (bean.isOk()) {
                                if (isViewAttached()) {
                                    mView.clipListSuccess(bean);
                                    mView.dismissProgress();
                                }
                            } else {
                                mView.onFailure(bean.getMsg());
                                mView.dismissProgress();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the call, such as a failed connection, arrive here instead
                        // of onNext. The view gets the fixed network-failure message, not a server
                        // message, and progress is dismissed.
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion only logs; all view updates have already happened in onNext
                        // or onError.
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }

    @Override
    public void UploadClipPictures(File file, String fileName) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // MultipartBody.Part 拼装图片
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("imagefile", fileName,
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // The timestamp is produced when the parts are built, before the request is subscribed.
        MultipartBody.Part timeStampPart = MultipartBody.Part.createFormData("timeStamp", DateUtil.createTimeStamp());
        // The timestamp part is passed first and the file part second, in the order UploadPicFile
        // takes them.
        service.UploadPicFile(timeStampPart, filePart)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhotoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhotoEntity entity) {
                        // Here the isOk check runs before the attachment check, unlike the other
                        // handlers. Each branch re-checks attachment, so a detached view still
                        // receives nothing.
                        if (entity.isOk()) {
                            if (isViewAttached()) {
                                // The view gets the whole PhotoEntity, not just a path, so it can
                                // read whatever the server returned for the stored image.
                                mView.onSuccessPictures(entity);
                            }
                        } else {
                            if (isViewAttached()) {
                                mView.onFailure(entity.getMsg());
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

                    }
                });
    }

    @Override
    public void addClipData(String token) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), token);
        service.AddMedicalClipData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(Base bean) {
                        if (isViewAttached()) {
                            if (bean.isOk()) {
                                mView.addClipSuccess(bean);
                            } else {
                                mView.onFailure(bean.getMsg());
                            }
                            // dismissProgress sits outside the if/else, so it runs after either
                            // outcome of the isOk check.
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

    @Override
    public void delClipData(String token) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), token);
        service.DelMedicalClipData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(Base bean) {
                        if (isViewAttached()) {
                            if (bean.isOk()) {
                                mView.delClipSuccess(bean);
                            } else {
                                mView.onFailure(bean.getMsg());
                            }
                            // Progress is dismissed whether the server accepted the delete or not.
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

    @Override
    public void editClipData(String token) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), token);
        service.editMedicalClipData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(Base bean) {
                        if (isViewAttached()) {
                            if (bean.isOk()) {
                                mView.editClipSuccess(bean);
                            } else {
                                mView.onFailure(bean.getMsg());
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
