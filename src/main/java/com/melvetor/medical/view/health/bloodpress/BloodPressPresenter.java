/*
 * Implements the blood-pressure presenter by posting each string argument as a UTF-8 JSON body to
 * one RetrofitService endpoint and passing the answer to the attached view. Each method builds a
 * RequestBody, an RxJava Observer and the same scheduler chain, so the request runs off the main
 * thread and results reach the view on the main thread. In onNext, isOk() on the response chooses
 * between the view's matching success callback and onFailure with the server's message. onError
 * sends a fixed network-failure text instead. The methods differ in whether they show and dismiss
 * the progress indicator.
 */
package com.melvetor.medical.view.health.bloodpress;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.XueyaEntity;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BloodPressPresenter extends BasePresenterImpl<BloodPressContract.View> implements BloodPressContract.Presenter{
    /**
     * One service instance is taken from the RetrofitHelper singleton when the presenter is
     * created, and all six requests share it.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void GetXueyaDate(String data) {
        // The string is sent unchanged as the body, and OkHttp encodes it with the charset named
        // in the media type. The presenter neither builds nor checks the JSON, so callers pass the
        // full text.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        Observer<XueyaEntity> observer = new Observer<XueyaEntity>() {
            // The Disposable is not stored, so nothing here cancels the request when the view goes
            // away. The isViewAttached checks in the callbacks are what keep a late answer from
            // reaching a detached view.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(XueyaEntity entity) {
                // isOk() decides the branch: true passes the whole entity to GetSuccess, and false
                // passes getMsg() to onFailure. Either way, progress is dismissed as long as the
                // view is still attached.
                if (isViewAttached()){
                    if (entity.isOk()) {
                        mView.GetSuccess(entity);
                    }else {
                        mView.onFailure(entity.getMsg());
                    }
                    mView.dismissProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed call arrives here instead of at onNext. Only the fixed message is
                // shown; the Throwable itself is not passed on.
                if (isViewAttached()){
                    mView.onFailure("网络连接失败，请稍后重试！");
                }
            }

            @Override
            public void onComplete() {

            }
        };
        // subscribeOn starts the call on a new thread. Of the two observeOn steps the last one
        // decides delivery, so onNext and onError run on the Android main thread, where touching
        // the view is allowed.
        service.GetXueyaDate(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void SaveXueya(String data) {
        // Saving shows progress before the request starts. The attached check avoids calling into
        // a detached view.
        if (isViewAttached()){
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        Observer<Base> observer = new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Base entity) {
                if (isViewAttached()){
                    if (entity.isOk()) {
                        // On success the view receives the server's message text rather than data.
                        mView.SaveSuccess(entity.getMsg());
                    }else {
                        mView.onFailure(entity.getMsg());
                    }
                    mView.dismissProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()){
                    // Both progress and the message are handled on failure, so the indicator shown
                    // at the start does not stay on screen.
                    mView.dismissProgress();
                    mView.onFailure("网络连接失败，请稍后重试！");
                }
            }

            @Override
            public void onComplete() {

            }
        };
        service.SaveXueya(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void GetXueyaNodeDate(String data) {
        if (isViewAttached()){
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        Observer<XueyaEntity> observer = new Observer<XueyaEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(XueyaEntity entity) {
                if (isViewAttached()){
                    if (entity.isOk()) {
                        // Only getData() is handed to GetNodeSuccess, so the view works with the
                        // inner DataBean rather than the wrapper that holds the status.
                        mView.GetNodeSuccess(entity.getData());
                    }else {
                        mView.onFailure(entity.getMsg());
                    }
                    mView.dismissProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()){
                    mView.dismissProgress();
                    mView.onFailure("网络连接失败，请稍后重试！");
                }
            }

            @Override
            public void onComplete() {

            }
        };
        service.GetXueyaNodeDate(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void DeletXueyaNodeDate(String data) {
        if (isViewAttached()){
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        Observer<Base> observer = new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Base entity) {
                if (isViewAttached()){
                    if (entity.isOk()) {
                        mView.DeletSuccess(entity.getMsg());
                    }else {
                        mView.onFailure(entity.getMsg());
                    }
                    mView.dismissProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()){
                    mView.onFailure("网络连接失败，请稍后重试！");
                    mView.dismissProgress();
                }
            }

            @Override
            public void onComplete() {

            }
        };
        service.DeleteXueyaNodeDate(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void getDeviceList(String data) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        Observer<DeviceListEntity> observer = new Observer<DeviceListEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DeviceListEntity entity) {
                if (isViewAttached()){
                    if (entity.isOk()) {
                        // A successful answer is unwrapped twice, getData() and then getList(),
                        // and only that list of devices reaches the view.
                        mView.DeviceListsuccess(entity.getData().getList());
                    }else {
                        mView.onFailure(entity.getMsg());
                    }
                    mView.dismissProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()){
                    mView.onFailure("网络连接失败，请稍后重试！");
                }
            }

            @Override
            public void onComplete() {

            }
        };
        service.getDeviceList(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void getFaimalsList(String data) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        Observer<FaimalListEntity> observer = new Observer<FaimalListEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FaimalListEntity entity) {
                if (isViewAttached()){
                    if (entity.isOk()) {
                        // Family data is handed over as the DataBean from getData(). This request
                        // neither shows nor dismisses progress in any branch.
                        mView.Faimlysuccess(entity.getData());;
                    }else {
                        mView.onFailure(entity.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()){
                    mView.onFailure("网络连接失败，请稍后重试！");
                }
            }

            @Override
            public void onComplete() {

            }
        };
        // Requests the family list through the shared service, with the same main-thread delivery
        // as the other calls.
        service.GetFaimalyList(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
