/*
 * Sends JSON request strings to four backend endpoints through the Retrofit service and passes the
 * parsed results to the chat-list view. The friend, doctor and red-point requests share one
 * pattern: show progress, post the body, and then, on the main thread, send an ok response to the
 * matching success callback. A not-ok response goes to onFailure with the server message, and a
 * network error goes to onFailure with a fixed text. The conversation request shows no progress
 * and passes on only ok results, and only while a view is attached. mView comes from
 * BasePresenterImpl and is used directly by the first three methods, so the view must be attached
 * before they are called.
 */
package com.melvetor.medical.view.main.tab2;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.ConversationListBean;
import com.melvetor.medical.bean.DoctorListDataBean;
import com.melvetor.medical.bean.FamilyListDataBean;
import com.melvetor.medical.bean.FriendApplyPointBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 聊天presenter
 */
public class ChatListPresenter extends BasePresenterImpl<ChatListContract.View> implements ChatListContract.Presenter {

    /**
     * Fetched once per presenter instance from the RetrofitHelper singleton when the field is
     * initialised.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    /**
     * 联系人列表
     *
     * @param familybean
     */
    @Override
    public void getFriendList(String familybean) {
        mView.showProgress();
        // The caller passes JSON that is already serialized, and it is sent unchanged with a UTF-8
        // JSON content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), familybean);
        // Each call subscribes on a new thread. Only the last observeOn decides where callbacks
        // run, so onNext and onError reach the view on the Android main thread, whatever the io
        // step before it does.
        service.FamilyPeopleData(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FamilyListDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is only logged; this presenter keeps no reference to it.
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(FamilyListDataBean familyListBean) {
                        Log.e("RetrofitHelper1 ", familyListBean.toString());
                        try {
                            if (familyListBean != null) {
                                // isOk chooses between onFriendSuccess and onFailure with the
                                // server's msg; in both cases, and for an empty result, progress
                                // is dismissed afterwards.
                                if (familyListBean.isOk()) {
                                    mView.onFriendSuccess(familyListBean);
                                } else {
                                    mView.onFailure(familyListBean.getMsg());
                                }
                            } else {
                                mView.onFailure("请求为空");
                            }
                            mView.dismissProgress();
                        } catch (Exception e) {
                            // If a view callback throws, the exception is printed and progress is
                            // still dismissed, so the indicator does not stay on screen.
                            e.printStackTrace();
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request dismisses progress first and then reports a fixed
                        // network-error text; the Throwable itself is only logged.
                        mView.dismissProgress();
                        mView.onFailure("网络请求异常！");
                        Log.e("onError:", "错误信息:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }

    /**
     * 医生列表
     *
     * @param doctorbean
     */
    @Override
    public void getDoctorList(String doctorbean) {
        mView.showProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), doctorbean);
        // Same threading and body handling as the friend list, against the doctor-list endpoint.
        service.DoctorListData(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DoctorListDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(DoctorListDataBean doctorListBean) {
                        Log.e("RetrofitHelper1 ", doctorListBean.toString());
                        try {
                            if (doctorListBean != null) {
                                // Same ok, not-ok and empty routing as the friend list, with
                                // onDoctorSuccess on success.
                                if (doctorListBean.isOk()) {
                                    mView.onDoctorSuccess(doctorListBean);
                                } else {
                                    mView.onFailure(doctorListBean.getMsg());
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
                        // Progress is cleared before the generic failure text is shown.
                        mView.dismissProgress();
                        mView.onFailure("网络请求异常！");
                        Log.e("onError:", "错误信息:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }

    /**
     * 申请提醒用红点数
     *
     * @param pointbean
     */
    @Override
    public void getRedPointData(String pointbean) {
        mView.showProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), pointbean);
        // Loads the count behind the friend-application red point, using the same threading and
        // body handling as the other two requests.
        service.FriendApplyData(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendApplyPointBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(FriendApplyPointBean friendApplyPointBean) {
                        Log.e("RetrofitHelper1 ", friendApplyPointBean.toString());
                        try {
                            if (friendApplyPointBean != null) {
                                // An ok response carries the count to onRedPointSuccess; otherwise
                                // the server message or the empty-request text is shown.
                                if (friendApplyPointBean.isOk()) {
                                    mView.onRedPointSuccess(friendApplyPointBean);
                                } else {
                                    mView.onFailure(friendApplyPointBean.getMsg());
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
                        // Network errors are handled here the same way as for the friend and
                        // doctor requests.
                        mView.dismissProgress();
                        mView.onFailure("网络请求异常！");
                        Log.e("onError:", "错误信息:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }

    /**
     * 对话列表
     *
     * @param conversationBean
     */
    @Override
    public void getConversationData(String conversationBean) {
        // No progress indicator is shown for this request, so none of its callbacks dismiss one.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), conversationBean);
        service.ConversationData(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConversationListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(ConversationListBean conversationListBean) {
                        // Results that arrive after the view has detached are dropped, and a
                        // not-ok response is dropped as well, without calling onFailure.
                        if (isViewAttached()) {
                            if (conversationListBean.isOk()) {
                                mView.onConversationSuccess(conversationListBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only printed; the view is not told.
                        e.printStackTrace();
                        if (isViewAttached()) {
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
