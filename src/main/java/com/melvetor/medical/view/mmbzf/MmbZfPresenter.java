/*
 * Issues the GetVoiceInfo, getZxOrder and getNL requests through the shared RetrofitService. Each
 * method shows progress if a view is attached, posts its string argument unchanged as a JSON body,
 * and receives callbacks on the main thread. isOk() routes a reply either to the matching view
 * callback or to onFailure with the server's message. Stream errors get a fixed network-failure
 * message. Nothing reaches the view once it has detached.
 */
package com.melvetor.medical.view.mmbzf;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.ShengYuNengliangEntity;
import com.melvetor.medical.bean.VoiceInfoEntity;
import com.melvetor.medical.bean.ZxPayEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MmbZfPresenter extends BasePresenterImpl<MmbZfContract.View> implements MmbZfContract.Presenter {
    private RetrofitService service;

    public MmbZfPresenter() {
        this.service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetVoiceInfo(String json) {

        // Progress is only shown to an attached view; the request is sent either way.
        if (isViewAttached()){
            mView.showProgress();//显示加载框
        }
        // The json string is sent unchanged, so it must already be serialized JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // subscribeOn uses a new thread for the call, and the final observeOn moves every callback
        // to the main thread.
        service.GetVoiceInfo(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VoiceInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VoiceInfoEntity voiceInfoEntity) {
                        // A detached view gets neither the result nor dismissProgress.
                        if (isViewAttached()) {
                            if (voiceInfoEntity.isOk()) {
                                mView.VoiceMesSuccess(voiceInfoEntity);
                            } else {
                                mView.onFailure(voiceInfoEntity.getMsg());
                            }
                            // Here progress is hidden after the result callback, whereas
                            // getZxOrder and getNL hide it first.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every stream error reports the same fixed message, then hides progress.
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
    public void getZxOrder(String json) {
        if (isViewAttached()) {
            mView.showProgress();//显示加载框
        }
        // The same raw-JSON rule as GetVoiceInfo applies; the order request goes to GetZxPay.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.GetZxPay(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZxPayEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZxPayEntity zxPayEntity) {
                        if (isViewAttached()) {
                            // Progress is hidden before success or onFailure is delivered.
                            mView.dismissProgress();
                            if (zxPayEntity.isOk()) {
                                mView.success(zxPayEntity);
                            } else {
                                // A reply that is not ok passes the server's own message to the
                                // view.
                                mView.onFailure(zxPayEntity.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFailure is called before dismissProgress, the reverse of the onNext
                        // order above.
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
    public void getNL(String s) {

        if (isViewAttached()){
            mView.showProgress();//显示加载框
        }
        // Same attach check and raw JSON body as the other two requests; the query goes to
        // GetSyNl.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        service.GetSyNl(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShengYuNengliangEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShengYuNengliangEntity shengYuNengliangEntity) {
                        if (isViewAttached()) {
                            // Progress is hidden first, as in getZxOrder.
                            mView.dismissProgress();
                            if (shengYuNengliangEntity.isOk()) {
                                // NlSuccess receives the whole entity, not only its data.
                                mView.NlSuccess(shengYuNengliangEntity);
                            } else {
                                mView.onFailure(shengYuNengliangEntity.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A detached view gets no failure message and no dismissProgress.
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
