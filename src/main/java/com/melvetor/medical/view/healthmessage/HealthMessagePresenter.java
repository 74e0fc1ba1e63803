/*
 * Sends the caller's JSON string as the body of the save request, running the request on an IO
 * thread and its callbacks on the Android main thread. Progress is shown before sending and hidden
 * once a response or error arrives. Every view call is guarded by isViewAttached, so a detached
 * view receives nothing. A response whose isOk is false goes to onFail with its own message, and a
 * transport error goes to onFail with a fixed network-failure text.
 */
package com.melvetor.medical.view.healthmessage;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 保存基本健康信息
 */
public class HealthMessagePresenter extends BasePresenterImpl<HealthMessageContract.View> implements HealthMessageContract.Presenter {

    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void SaveHealthData(String requestBodyContent) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The string is sent as is with a UTF-8 JSON content type; nothing here builds or checks
        // it, so the caller must pass the complete JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestBodyContent);
        service.SaveHealthMessage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base base) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            if (base.isOk()) {
                                mView.onSuccess(base);
                            } else {
                                mView.onFail(base.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) {
                            mView.onFail("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
