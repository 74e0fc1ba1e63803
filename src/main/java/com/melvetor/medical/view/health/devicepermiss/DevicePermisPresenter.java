/*
 * Sends the screen's three requests through the shared Retrofit service and reports each answer to
 * the attached view. Each method follows the same path: show progress, wrap the JSON string as a
 * UTF-8 JSON body, and run the call off the main thread. Back on the main thread, an ok answer
 * goes to its success callback, a not-ok answer goes to onFailure with the server's message, and a
 * transport error goes to onFailure with a fixed network message; progress is dismissed in every
 * case. The view is checked before each callback, so answers that arrive after it detaches are
 * dropped.
 */
package com.melvetor.medical.view.health.devicepermiss;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.FriendPermissEntity;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DevicePermisPresenter extends BasePresenterImpl<DevicePermisContract.View> implements DevicePermisContract.Presenter {
    /**
     * Obtained once when the presenter is created and used by all three requests.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void getFaimalsList(String message) {
        if (isViewAttached())
            mView.showProgress();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), message);
        // subscribeOn runs the call on a new thread. Of the two observeOn steps, the later one
        // decides where the observer runs, so every callback below runs on the main thread.
        service.GetFaimalyList(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FaimalListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FaimalListEntity model) {
                        if (isViewAttached()) {
                            if (model.isOk()) {
                                mView.success(model.getData().getList());
                            } else {
                                mView.onFailure(model.getMsg());
                            }
                            // Runs after either branch; the activity's onFailure also hides the
                            // loader before this call.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // A fixed text is shown in place of the exception's details.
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
    public void GetFriendPermiss(String message) {
        if (isViewAttached())
            mView.showProgress();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), message);
        // Same flow as getFaimalsList, except that the whole entity is passed on so the view can
        // read the granted ids from it.
        service.getFriendPerssion(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendPermissEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FriendPermissEntity model) {
                        if (isViewAttached()) {
                            if (model.isOk()) {
                                mView.permissSuccess(model);
                            } else {
                                mView.onFailure(model.getMsg());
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

    @Override
    public void SetFriendDevicePermiss(String message) {
        if (isViewAttached())
            mView.showProgress();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), message);
        // Same flow again; the answer is the plain Base type, and only its message is passed to
        // SaveSuccess.
        service.SetFriendPerssion(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Base model) {
                        if (isViewAttached()) {
                            if (model.isOk()) {
                                mView.SaveSuccess(model.getMsg());
                            } else {
                                mView.onFailure(model.getMsg());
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
