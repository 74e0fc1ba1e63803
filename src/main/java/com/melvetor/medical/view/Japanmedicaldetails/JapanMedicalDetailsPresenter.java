/*
 * Sends the signed JSON for one review page and passes the result back to the attached view. A
 * response with isOk gives success, while a failed status or a network error gives onFailure. Each
 * callback is skipped once the view has detached.
 */
package com.melvetor.medical.view.Japanmedicaldetails;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.PjEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JapanMedicalDetailsPresenter extends BasePresenterImpl<JapanMedicalDetailsContract.View> implements JapanMedicalDetailsContract.Presenter {

    private RetrofitService mService = RetrofitHelper.getInstance().getServer();

    @Override
    public void GetEvaluateInfo(String jsonDataStrings) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // Sent as a raw JSON body, exactly as the activity serialized it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonDataStrings);
        mService.getPjList(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PjEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PjEntity response) {
                        if (isViewAttached()) {
                            if (response.isOk()) {
                                mView.success(response.getData());
                            } else {
                                mView.onFailure(response.getMsg());
                            }
                            // dismissProgress runs on both outcomes, and in onError the activity's
                            // onFailure hides the loader itself.
                            mView.dismissProgress();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
