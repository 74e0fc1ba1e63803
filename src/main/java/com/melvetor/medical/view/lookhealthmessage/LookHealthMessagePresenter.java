/*
 * Sends the health-record query and turns its outcome into view callbacks. SlectHealthData shows
 * progress, wraps the JSON string in a request body, and subscribes to the service call on an IO
 * thread with results observed on the main thread. A reply flagged ok goes to onSuccess; another
 * reply's message, or a fixed message on error, goes to onFail. Progress is dismissed in both
 * cases.
 */
package com.melvetor.medical.view.lookhealthmessage;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.LookHealthMessageEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 查看健康信息
 */
public class LookHealthMessagePresenter extends BasePresenterImpl<LookHealthMessageContract.View> implements LookHealthMessageContract.Presenter {

    /**
     * Taken once from the shared RetrofitHelper instance when the presenter is created.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void SlectHealthData(String requestBodyContent) {

        // Every view call is guarded, because the reply can arrive after the view has detached.
        if (isViewAttached()) {
            mView.showProgress();
        }

        //创建一个RequestBody(参数1：数据类型 参数2：字符内容)
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                requestBodyContent);

        service.SelectHealthMessage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LookHealthMessageEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LookHealthMessageEntity entity) {
                        // The loading indicator is hidden before either success or failure is
                        // shown.
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            if (entity.isOk()) {
                                mView.onSuccess(entity);
                            } else {
                                mView.onFail(entity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) {
                            // Network and parsing failures show a fixed message rather than the
                            // throwable's text, which is only printed to the log.
                            mView.onFail( "网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
