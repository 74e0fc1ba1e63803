/*
 * Sends the friend-application list request and the agree-to-application request through the
 * shared Retrofit service, and passes each result to the attached view. Both methods follow the
 * same sequence: show progress, wrap the caller's JSON string in a request body, run the call off
 * the main thread, and handle callbacks on the main thread. A response counts as success only when
 * it is non-null and isOk. Otherwise the view gets onFailure with either the server message or a
 * fixed text, and progress is dismissed on the success, rejection and error paths.
 */
package com.melvetor.medical.view.main.tab2.friend_apply;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.FriendApplyListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodFriendApplyPresenter extends BasePresenterImpl<GoodFriendApplyContract.View> implements GoodFriendApplyContract.Presenter {

    /**
     * Taken once per presenter from the RetrofitHelper singleton and shared by both request
     * methods.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void getApplyList(String params) {
        mView.showProgress();
        // The caller supplies an already serialized JSON string, which is sent as is as the body
        // with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The request is subscribed on a new thread, but the last observeOn switches to the
        // Android main thread, so every callback below runs there and may update the view
        // directly.
        service.FriendApplyListData(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendApplyListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(FriendApplyListBean friendApplyListBean) {
                        Log.e("RetrofitHelper1 ", friendApplyListBean.toString());
                        try {
                            // A non-null response whose isOk is false is reported with the
                            // server's own message; only ok responses reach onApplySuccess.
                            if (friendApplyListBean != null) {
                                if (friendApplyListBean.isOk()) {
                                    mView.onApplySuccess(friendApplyListBean);
                                } else {
                                    mView.onFailure(friendApplyListBean.getMsg());
                                }
                            } else {
                                mView.onFailure("请求为空");
                            }
                            // Progress is hidden here rather than in onComplete, so it closes
                            // after both the success branch and the server-rejection branch.
                            mView.dismissProgress();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onNext, so this path must report the
                        // failure and hide the progress itself.
                        mView.onFailure("网络请求异常！");
                        mView.dismissProgress();
                        Log.e("onError:", "错误信息:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }

    @Override
    public void AgreeFriend(String params) {
        mView.showProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // Same pipeline as getApplyList but against the agree endpoint, with a Base response whose
        // ok flag and message decide between onAgreeSuccess and onFailure.
        service.AgreeApplyData(requestBody)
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
                        Log.e("RetrofitHelper - onNext", base.toString());
                        try {
                            if (base != null) {
                                if (base.isOk()) {
                                    mView.onAgreeSuccess(base);
                                } else {
                                    mView.onFailure(base.getMsg());
                                }
                            } else {
                                mView.onFailure("请求为空");
                            }
                            mView.dismissProgress();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onFailure("网络请求异常！");
                        mView.dismissProgress();
                        Log.e("onError:", "错误信息:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }
}
