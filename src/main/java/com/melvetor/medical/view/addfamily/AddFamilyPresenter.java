/*
 * Sends each of the four contract requests as a JSON body through the shared Retrofit service and
 * passes the single Base reply to the view. Each call follows the same path: it may show progress,
 * wraps the string, subscribes, and then, on the main thread, calls the matching success callback
 * when isOk() is true or onFailure with the server message otherwise. Network errors produce one
 * fixed message instead. Every view call is guarded by isViewAttached(), so a reply that arrives
 * after the view detaches is dropped.
 */
package com.melvetor.medical.view.addfamily;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddFamilyPresenter extends BasePresenterImpl<AddFamilyContract.View> implements AddFamilyContract.Presenter {
    /**
     * Fetched once per presenter from the RetrofitHelper singleton; all four requests go through
     * it.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    //添加就诊人
    @Override
    public void AddFamily(String json) {
        // Progress is shown only when a view is attached, but the request is still sent without
        // one.
        if (isViewAttached()) {
            mView.showProgress();
        }
        // Declares the body as UTF-8 JSON; the json string is sent unchanged, so the caller must
        // supply the complete request document.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        // Subscribes on a new thread; the last observeOn takes precedence over the io() hop, so
        // every callback reaches the view on the Android main thread.
        service.addFamily(body).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Base base) {
                if (isViewAttached()) {
                    // isOk() decides the outcome; the server's msg goes to either callback, so a
                    // server error text reaches the user unchanged.
                    if (base.isOk()) {
                        mView.AddSuccess(base.getMsg());
                    } else {
                        mView.onFailure(base.getMsg());
                    }
                    // Dismissed after either callback, matching the showProgress at the start.
                    mView.dismissProgress();
                }

            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    // Any transport or parsing failure ends here with a fixed message, not the
                    // exception text.
                    mView.onFailure("网络连接失败，请稍后重试！");
                    mView.dismissProgress();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //编辑就诊人
    @Override
    public void UpdateFamily(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        // Same scheduling and reply handling as AddFamily, differing only in the endpoint and the
        // UpdateSuccess callback.
        service.updateFamily(body).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Base base) {
                if (isViewAttached()) {
                    if (base.isOk()) {
                        mView.UpdateSuccess(base.getMsg());
                    } else {
                        mView.onFailure(base.getMsg());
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

    /**
     * 删除就诊人
     */
    @Override
    public void deletedFamily(String json) {
        // Unlike the other three calls, no progress indicator is shown before this request.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        service.deleteFamily(body).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Base base) {
                if (isViewAttached()) {
                    if (base.isOk()) {
                        mView.DeletSuccess(base.getMsg());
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

    /**
     * 更新我的信息
     */
    @Override
    public void UpdateMyMessage(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        // Same pattern again, with success reported through UpdateMySuccess.
        service.updateMessage(body).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Base base) {
                if (isViewAttached()) {
                    if (base.isOk()) {
                        mView.UpdateMySuccess(base.getMsg());
                    } else {
                        mView.onFailure(base.getMsg());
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
