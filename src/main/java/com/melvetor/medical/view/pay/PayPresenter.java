/*
 * Turns a JSON string and a payment type into one of eight server calls and reports the result to
 * the attached PayContract.View. Each of the four public methods picks a pair of endpoints from
 * the shared RetrofitService. Type 1 subscribes for a ZfbEntity that ends in onSuccessZfb or
 * onFail, and type 2 subscribes for a WeixinEntity that ends in onSuccessWx or onFail. Each method
 * shows progress first, runs the request on the RxJava IO scheduler and observes on the Android
 * main thread, where progress is hidden when a response or error arrives. Every view call is
 * guarded by isViewAttached, so a result arriving after the view detaches is ignored.
 */
package com.melvetor.medical.view.pay;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.WeixinEntity;
import com.melvetor.medical.bean.ZfbEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayPresenter extends BasePresenterImpl<PayContract.View> implements PayContract.Presenter{
    /**
     * Fetched once per presenter from RetrofitHelper.getInstance() and used by all eight request
     * branches below.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();
    @Override
    public void GetSrZfbAndWx(String data, int type) {
        // Built once, before the type check, and shared by whichever branch the type selects.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        if(isViewAttached())
            mView.showProgress();
        // Type 1 calls GetZfbSr and type 2 calls GetWxSr. Any other value sends no request, and
        // the method returns after the progress step above.
        if(type == 1)
            service.GetZfbSr(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ZfbEntity>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ZfbEntity value) {
                    // A response is a success only when isOk() is true. Otherwise the server's own
                    // text from getMsg() goes to onFail. Progress is dismissed first in both
                    // cases, and the whole block is skipped once the view has detached.
                    if(isViewAttached()) {
                        mView.dismissProgress();
                        if(value.isOk())
                            mView.onSuccessZfb(value);
                        else
                            mView.onFail(value.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Any error signalled by the stream is reported with a fixed network-failure
                    // message rather than e.getMessage(), so the view never sees the underlying
                    // exception text.
                    if(isViewAttached()) {
                        mView.onFail("网络连接失败，请稍后重试！");
                        mView.dismissProgress();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        else if(type == 2)
            service.GetWxSr(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WeixinEntity>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(WeixinEntity value) {
                    // Same success test as the type 1 branch, but the entity is a WeixinEntity and
                    // goes to onSuccessWx.
                    if(isViewAttached()) {
                        mView.dismissProgress();
                        if(value.isOk())
                            mView.onSuccessWx(value);
                        else
                            mView.onFail(value.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(isViewAttached()) {
                        mView.onFail("网络连接失败，请稍后重试！");
                        mView.dismissProgress();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Same flow as GetSrZfbAndWx, routed to GetZfbTeam for type 1 and GetWxTeam for type 2. Only
     * the endpoints differ, so a change to response handling has to be repeated in every branch of
     * every method.
     */
    @Override
    public void GetTeamZfbAndWx(String data, int type) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        if(isViewAttached())
            mView.showProgress();
        if(type == 1)
            service.GetZfbTeam(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ZfbEntity>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ZfbEntity value) {
                    if(isViewAttached()) {
                        mView.dismissProgress();
                        if(value.isOk())
                            mView.onSuccessZfb(value);
                        else
                            mView.onFail(value.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The attachment check comes before any view call, so an error that arrives
                    // after the view has gone produces no callback at all.
                    if(isViewAttached()) {
                        mView.onFail("网络连接失败，请稍后重试！");
                        mView.dismissProgress();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        else if(type == 2)
            service.GetWxTeam(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WeixinEntity>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(WeixinEntity value) {
                    if(isViewAttached()) {
                        mView.dismissProgress();
                        if(value.isOk())
                            mView.onSuccessWx(value);
                        else
                            mView.onFail(value.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(isViewAttached()) {
                        mView.onFail("网络连接失败，请稍后重试！");
                        mView.dismissProgress();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Same request and response handling as the other methods, against GetZfbZx for type 1 and
     * GetWxZx for type 2.
     */
    @Override
    public void GetZxZfbAndWx(String data, int type) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        if(isViewAttached())
            mView.showProgress();
        if(type == 1)
            service.GetZfbZx(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ZfbEntity>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ZfbEntity value) {
                    if(isViewAttached()) {
                        mView.dismissProgress();
                        if(value.isOk())
                            mView.onSuccessZfb(value);
                        else
                            mView.onFail(value.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(isViewAttached()) {
                        mView.onFail("网络连接失败，请稍后重试！");
                        mView.dismissProgress();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        else if(type == 2)
            service.GetWxZx(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WeixinEntity>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(WeixinEntity value) {
                    if(isViewAttached()) {
                        mView.dismissProgress();
                        if(value.isOk())
                            mView.onSuccessWx(value);
                        else
                            mView.onFail(value.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(isViewAttached()) {
                        mView.onFail("网络连接失败，请稍后重试！");
                        mView.dismissProgress();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Same pattern against GetZfbSb for type 1 and GetWxSb for type 2. The four methods keep no
     * shared request state, so calling two at once starts two requests whose callbacks may reach
     * the view in either order.
     */
    @Override
    public void GetSbZfbAndWx(String data, int type) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        if(isViewAttached())
            mView.showProgress();
        if(type == 1)
            service.GetZfbSb(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ZfbEntity>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ZfbEntity value) {
                    // RxJava 2 forbids null items in onNext, so value is present whenever isOk()
                    // is called here.
                    if(isViewAttached()) {
                        mView.dismissProgress();
                        if(value.isOk())
                            mView.onSuccessZfb(value);
                        else
                            mView.onFail(value.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(isViewAttached()) {
                        mView.onFail("网络连接失败，请稍后重试！");
                        mView.dismissProgress();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        else if(type == 2)
            service.GetWxSb(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WeixinEntity>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(WeixinEntity value) {
                    if(isViewAttached()) {
                        mView.dismissProgress();
                        if(value.isOk())
                            mView.onSuccessWx(value);
                        else
                            mView.onFail(value.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The failure message is sent before dismissProgress, the reverse of onNext. A
                    // view reacting to onFail therefore still has its progress indicator showing
                    // at that moment.
                    if(isViewAttached()) {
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
