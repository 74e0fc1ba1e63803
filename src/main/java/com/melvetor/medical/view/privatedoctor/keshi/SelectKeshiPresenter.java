/*
 * Posts the department request as a JSON body and forwards the outcome to the attached view. A
 * response that passes isOk goes to onSuccess, one that fails it goes to onFailure with its
 * message, and a transport error goes to onFailure with a fixed text. Each of these is followed by
 * dismissProgress, and nothing reaches the view while it is detached.
 */
package com.melvetor.medical.view.privatedoctor.keshi;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.SrKeShiEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectKeshiPresenter extends BasePresenterImpl<SelectKeshiContract.View> implements SelectKeshiContract.Presenter {
    private RetrofitService service = RetrofitHelper.getInstance().getServer();
    @Override
    public void getKeshiList(String json) {
        // showProgress pairs with the dismissProgress call in onNext or onError.
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<SrKeShiEntity> listObservable = service.GetKeshi(requestBody);
        // The request is subscribed on a new thread. The last observeOn decides where the observer
        // runs, so the callbacks below run on the main thread.
        listObservable.subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SrKeShiEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe:", "   onSubscribe :" + d.toString());
                    }
                    @Override
                    public void onNext(SrKeShiEntity result) {
                        if (isViewAttached()) {
                            if (result.isOk()) {
                                mView.onSuccess(result);
                            } else {
                                mView.onFailure(result.getMsg());
                            }
                            // Runs after either branch, so the loader closes whether or not the
                            // response was accepted.
                            mView.dismissProgress();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // The throwable's own message is not passed on.
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete:", "   onComplete()   ");
                    }
                });
    }

}
