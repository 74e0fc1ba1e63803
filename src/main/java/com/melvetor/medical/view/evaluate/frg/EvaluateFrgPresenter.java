/*
 * Posts the comment-list request as a JSON body through the Retrofit service and reports the
 * outcome to the attached view. GetEvaluateInfo shows progress, then for each response passes the
 * data list to success or the server message to onFailure, and hides progress. A transport error
 * calls only onFailure.
 */
package com.melvetor.medical.view.evaluate.frg;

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

public class EvaluateFrgPresenter extends BasePresenterImpl<EvaluateFrgContract.View> implements EvaluateFrgContract.Presenter {
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void GetEvaluateInfo(String info) {
        if (isViewAttached()){
            mView.showProgress();
        }
        // info is already serialized JSON and is sent unchanged with a UTF-8 JSON content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);
        // The request runs on a new thread. The final observeOn moves onNext and onError to the
        // main thread, where the fragment updates its views.
        service.getPjList(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PjEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PjEntity value) {
                        // The view may detach while the request is in flight. In that case the
                        // response is dropped without touching the view.
                        if (isViewAttached()){
                            if (value.isOk()){
                                mView.success(value.getData());
                            }else {
                                mView.onFailure(value.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Progress is not dismissed on this path. The fragment's onFailure hides
                        // the loader itself.
                        if (isViewAttached()){
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
