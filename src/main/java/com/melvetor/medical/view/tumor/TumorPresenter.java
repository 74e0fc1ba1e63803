/*
 * Sends the comment-list request and passes its outcome to the attached view. Each view callback
 * first checks that a view is still attached, so a result that arrives after the screen has
 * detached is dropped.
 */
package com.melvetor.medical.view.tumor;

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

public class TumorPresenter extends BasePresenterImpl<TumorContract.View> implements TumorContract.Presenter {
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void GetEvaluateInfo(String sign) {
        if (isViewAttached()){
            mView.showProgress();
        }
        // The string is sent as the raw JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sign);
        // The request runs on a new thread, and because the last observeOn wins, every callback
        // below runs on the Android main thread where views can be touched.
        service.getPjList(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PjEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PjEntity info) {
                        if (isViewAttached()){
                            // A reply that arrives but is not marked ok is reported through
                            // onFailure with the server's message, and the progress dialog is
                            // closed either way.
                            if (info.isOk()){
                                mView.success(info.getData());
                            }else {
                                mView.onFailure(info.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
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
