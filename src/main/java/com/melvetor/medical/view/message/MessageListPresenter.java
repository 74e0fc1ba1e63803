/*
 * Sends message-list and mark-read requests through the shared RetrofitService and relays the
 * replies to the attached view. Both methods wrap their string argument as a JSON request body and
 * subscribe with callbacks delivered on the Android main thread. They check isViewAttached before
 * touching mView, so replies that arrive after the view detaches are dropped. A reply splits on
 * isOk() into the success callback or onFailure with the server's message. Stream errors get a
 * fixed network-failure message.
 */
package com.melvetor.medical.view.message;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.MessageListEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageListPresenter extends BasePresenterImpl<MessageListContract.View> implements MessageListContract.Presenter {
    private RetrofitService service;

    public MessageListPresenter() {
        this.service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void getMessageList(String messageType) {
        // Progress is only shown to an attached view; the request is sent either way.
        if (isViewAttached()) {
            mView.showProgress();//显示加载框
        }
        // The string is sent unchanged as the body, so callers must pass JSON that is already
        // serialized.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), messageType);
        // subscribeOn runs the call on a new thread; of the two observeOn calls the last one
        // decides, so every Observer callback runs on the main thread.
        service.getMessageList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageListEntity messageListEntity) {
                        // A reply for a detached view is ignored entirely, including
                        // dismissProgress.
                        if (isViewAttached()) {
                            if (messageListEntity.isOk()) {
                                mView.success(messageListEntity.getData());
                            } else {
                                mView.onFailure(messageListEntity.getMsg());
                            }
                            // Runs for both outcomes, after the result callback.
                            mView.dismissProgress();
                        }
                    }

                    // Every stream error reports the same fixed message instead of the exception's
                    // own text.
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
    public void setReadMessage(String messageType) {

        // Unlike getMessageList, no progress dialog is shown before this request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), messageType);
        service.setMessageType(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base base) {
                        if (isViewAttached()) {
                            if (base.isOk()) {
                                // The view receives the reply's message text, not a data payload.
                                mView.readsuccess(base.getMsg());
                            } else {
                                mView.onFailure(base.getMsg());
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
}
