/*
 * Sends three JSON requests through a shared Retrofit service and reports each result to an
 * attached ViewS. Each method wraps the caller's JSON string in an application/json body,
 * subscribes on a new thread and delivers results on the Android main thread. A response whose
 * isOk is false goes to onFailure with the server's message, a transport error goes to onFailure
 * with a fixed network-error text, and each of these paths then calls dismissProgress. Every
 * callback checks isViewAttached first, so a response that arrives after the view has detached is
 * dropped.
 */
package com.melvetor.medical.view.subscribeRegister;

import android.util.Log;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.FamilyListDataBean;
import com.melvetor.medical.bean.FamilyListEntity;
import com.melvetor.medical.bean.SetPatientArchivesBean;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectPatientPresenter extends BasePresenterImpl<SelectPatientContract.ViewS>
        implements SelectPatientContract.Presenter {
    /**
     * Obtained once from the RetrofitHelper instance and reused by all three requests.
     */
    private RetrofitService service;

    /*
     * 获取网络服务
     * */
    public SelectPatientPresenter() {
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance();
        service = retrofitHelper.getServer();
    }

    /*
    * 选择病人接口实现---此处做了接口成功和失败的处理
    * */
    @Override
    public void SetPatientArchives(String request) {
        // Progress is shown only while a view is attached, and the matching dismissProgress comes
        // from onNext or onError.
        if (isViewAttached()) {
            mView.showProgress();
        }
        // Parsed on every call; the charset makes OkHttp encode the JSON string as UTF-8.
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, request);
        // subscribeOn(newThread) runs the request off the main thread. Of the two observeOn calls,
        // the later one decides where the callbacks after it run, so onNext and onError run on the
        // main thread, where view updates are allowed.
        service.SetPatientArchives(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SetPatientArchivesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is only logged and is not stored.
                        Log.e("onSubscribe", d.toString());
                    }


                    @Override
                    public void onNext(SetPatientArchivesBean setPatientArchivesBean) {
                        if (isViewAttached()) {
                            // isOk separates a server-side rejection from success; a rejected
                            // request sends getMsg's text to onFailure instead of calling
                            // onArchivesSuccess.
                            if (setPatientArchivesBean.isOk()){
                                mView.onArchivesSuccess(setPatientArchivesBean);
                            }else {
                                mView.onFailure(setPatientArchivesBean.getMsg());
                            }
                            // Runs after either branch, so progress ends whether the server
                            // accepted the request or not.
                            mView.dismissProgress();
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Covers failures that leave no parsed response, such as a lost
                            // connection or a body that cannot be converted, and shows the user a
                            // fixed retry message.
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // For a single-response call this comes after onNext; it only logs.
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }

    /*
    * 关注列表接口实现---此处做了对应关注列表接口成功和失败的处理
    * */
    @Override
    public void getFriendList(String request) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, request);
        // Follows the same request flow as SetPatientArchives, but the response goes to
        // onFriendSuccess.
        service.FamilyListData(body).subscribeOn(Schedulers.newThread())
                        .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<FamilyListDataBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                Log.e("onSubscribe", d.toString());
                            }


                            @Override
                            public void onNext(FamilyListDataBean familyListDataBean) {
                                if (isViewAttached()) {
                                    if (familyListDataBean.isOk()){
                                        mView.onFriendSuccess(familyListDataBean);
                                    }else {
                                        mView.onFailure(familyListDataBean.getMsg());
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

    /*
     * 获取家人列表接口实现---此处做了接口成功和失败的处理
     * */
    @Override
    public void getFamilyList(String request) {
        // Builds the body the same way as the other two methods, but this method does not call
        // showProgress itself before sending.
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, request);
        service.getFamilyList(body).subscribeOn(Schedulers.newThread())
                        .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<FamilyListEntity>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                            @Override
                            public void onNext(FamilyListEntity familyListEntity) {
                                if (isViewAttached()) {
                                    if (familyListEntity.isOk()){
                                        // The whole entity is handed to the view, not only its
                                        // list.
                                        mView.onSuccess(familyListEntity);
                                    }else {
                                        mView.onFailure(familyListEntity.getMsg());
                                    }
                                    mView.dismissProgress();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors are logged here, and the view receives onFailure and
                                // dismissProgress.
                                Log.e("RetrofitHelper:", "错误信息:"+e.toString());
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
