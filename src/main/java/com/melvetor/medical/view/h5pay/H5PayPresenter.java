/*
 * Requests the H5 payment data from the Retrofit service and relays the outcome to the attached
 * view. GetH5Pay shows progress, sends the request off the main thread, and handles the reply back
 * on the main thread. It hides the progress indicator and then reports either the entity or a
 * failure message.
 */
package com.melvetor.medical.view.h5pay;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.H5Entity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class H5PayPresenter extends BasePresenterImpl<H5PayContract.View> implements H5PayContract.Presenter {
    private RetrofitService service;

    public H5PayPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetH5Pay(String token) {
        // The token string is used unchanged as the whole JSON body, so the caller must pass text
        // that is already formatted as JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), token);
    // Every view call is guarded, because the view may detach before the asynchronous reply
    // arrives.
    if (isViewAttached()) {
            mView.showProgress();
        }
        // The network call runs on the IO scheduler and the callbacks run on the Android main
        // thread, so the view is only touched on the UI thread.
        service.GetH5Url(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<H5Entity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
            // A transport error always shows the same generic network message, whatever the
            // Throwable was.
            if (isViewAttached()) {
                            mView.onFail("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onNext(H5Entity entity) {
            if (isViewAttached()) {
                            mView.dismissProgress();
                            // A reply that arrives but is not ok still counts as a failure. Its
                            // numeric status is turned into the error string, for example status
                            // 500 gives "500".
                            if (entity.isOk()){
                                mView.onSuccessH5(entity);
                            }else{
                                mView.onFail(entity.getStatus()+"");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
        });

    }
}
