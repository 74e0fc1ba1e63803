/*
 * Sends two JSON requests through a RetrofitService and reports each outcome to the attached view.
 * Each method shows progress, then runs the call on the io scheduler and delivers the result on
 * the Android main thread. A response whose isOk() is true dismisses progress and is passed to
 * messageSuccess or delSuccess; any other response goes to onFailure. Every callback checks
 * isViewAttached first, so a view detached mid-request receives nothing.
 */
package com.melvetor.medical.view.ghorderdetails;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.GhOrderDetailsEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GhOrderDetailsPresenter extends BasePresenterImpl<GhOrderDetailsContract.View> implements GhOrderDetailsContract.Presenter {
    /**
     * Fetched once when the presenter is constructed and reused by both requests.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void GetDetailsMessage(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The string is sent unchanged as the request body with a JSON media type; nothing here
        // checks it, so the caller must pass already serialized JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.getOrderDetails(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GhOrderDetailsEntity>() {
                    // The Disposable is not stored; results arriving after the view detaches are
                    // filtered out by the isViewAttached checks instead.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GhOrderDetailsEntity orderDetailsEntity) {
                        if (isViewAttached()) {
                            if (orderDetailsEntity.isOk()) {
                                mView.dismissProgress();
                                mView.messageSuccess(orderDetailsEntity);
                            } else {
                                // When isOk() is false, the server message from getMsg() goes to
                                // onFailure; dismissProgress is not called on this path.
                                mView.onFailure(orderDetailsEntity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion errors arrive here rather than in onNext; the
                        // view gets a fixed message string and then progress is dismissed.
                        e.printStackTrace();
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
    public void DeleRegistered(String code) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // Same body construction as GetDetailsMessage: the code parameter is sent unchanged as the
        // JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), code);
        service.getDelWxRegister(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Base back) {
                        if (isViewAttached()) {
                            if (back.isOk()) {
                                mView.dismissProgress();
                                mView.delSuccess(back);
                            } else {
                                mView.onFailure(back.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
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
