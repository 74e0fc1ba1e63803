/*
 * Sends the order-list request through the shared Retrofit service and reports the outcome to the
 * attached view. getOrderList wraps the JSON in a request body and subscribes. Each callback first
 * checks that the view is still attached, because the response can arrive after the screen has
 * gone.
 */
package com.melvetor.medical.view.orderlist;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.OrderListEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderListPresenter extends BasePresenterImpl<OrderListContract.View> implements OrderListContract.Presenter {
    /**
     * Taken from the RetrofitHelper singleton when the presenter is created, so every presenter
     * instance uses the same server.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void getOrderList(String json) {
        // Without an attached view the request is still sent, but no progress is shown.
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The JSON string is sent unchanged as the body, with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The request runs on a new thread, and the last observeOn decides where results arrive,
        // so onNext and onError run on the main thread and can touch views.
        service.GetOrderList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrderListEntity value) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            // A response that parses but is not OK is reported through onFailure
                            // with the server's message instead of onSuccess.
                            if (value.isOk()) {
                                mView.onSuccess(value);
                            } else {
                                mView.onFailure(value.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            // Any transport or parse error becomes the same fixed network-failure
                            // message; the Throwable itself is not passed on.
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
