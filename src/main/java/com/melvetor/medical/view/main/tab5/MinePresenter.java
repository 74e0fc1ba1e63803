/*
 * Loads the user's profile, uploads a profile photo and loads fuller profile data through the
 * shared Retrofit service, then reports each result to the attached MVP view. Each method builds a
 * request body and subscribes on a new thread. Callbacks are delivered on the Android main thread,
 * and the view is checked for attachment before every call on it. A response whose isOk() is true
 * goes to that method's success callback. Otherwise the server message goes to onFailure, and a
 * transport error sends a fixed failure message; in each case progress is dismissed.
 */
package com.melvetor.medical.view.main.tab5;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.MeEntity;
import com.melvetor.medical.bean.MyInfoEntity;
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

public class MinePresenter extends BasePresenterImpl<MineContract.View> implements MineContract.Presenter {
    /**
     * One service instance is taken from the helper singleton when the presenter is created and
     * reused by all three requests.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    /**
     * The params string is sent verbatim as a JSON body, so the caller must pass
     * already-serialised JSON. The spinner is shown only when a view is attached.
     */
    @Override
    public void getUserInfo(String params) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The request runs on a new thread. The io observeOn is followed at once by a main-thread
        // observeOn, so onNext and onError run on the main thread, where view calls are allowed.
        service.getUserInfo(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeEntity>() {

                    // The Disposable is not stored. The isViewAttached checks in onNext and
                    // onError are what keep a late response from reaching a detached view.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MeEntity meEntity) {
                        if (isViewAttached()) {
                            // A response can arrive without a transport error and still report
                            // failure; in that case its own message is shown instead of the
                            // success callback.
                            if (meEntity.isOk()) {
                                mView.onUserInfoSuccess(meEntity);
                            } else {
                                mView.onFailure(meEntity.getMsg());
                            }
                            // Dismissal sits after both branches, so the spinner closes on success
                            // and on server-side failure alike. It stays inside the attachment
                            // check.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is logged whether or not a view is attached. The user
                        // only sees the fixed message.
                        e.printStackTrace();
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

    /**
     * The file is sent as a multipart upload together with a timestamp part. The id is not a
     * separate field; it travels as the file name of the image part.
     */
    @Override
    public void uploadPhoto(File file, String id) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // createFormData(name, filename, body) puts id in the filename slot, so the server
        // receives it in the part's Content-Disposition header under the field name imagefile.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("imagefile", id, requestFile);
        // A fresh timestamp is generated on each call and sent as its own form field before the
        // image part.
        MultipartBody.Part timeStamp = MultipartBody.Part.createFormData("timeStamp", DateUtil.createTimeStamp());
        service.uploadPhotoFile(timeStamp, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhotoEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhotoEntity photoEntity) {
                        if (isViewAttached()) {
                            if (photoEntity.isOk()) {
                                // Only the payload from getData() is handed to the view, not the
                                // whole entity as in the other two methods.
                                mView.onSaveSuccess(photoEntity.getData());
                            } else {
                                mView.onFailure(photoEntity.getMsg());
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

    /**
     * No progress is shown before this request, but the result handlers still call
     * dismissProgress.
     */
    @Override
    public void getCompleteInfo(String params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        service.getCompleteInfo(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyInfoEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyInfoEntity myInfoEntity) {
                        if (isViewAttached()) {
                            if (myInfoEntity.isOk()) {
                                // The full entity, including its status fields, is passed to the
                                // view on success.
                                mView.onCompleteUserInfoSuccess(myInfoEntity);
                            } else {
                                mView.onFailure(myInfoEntity.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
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
}
