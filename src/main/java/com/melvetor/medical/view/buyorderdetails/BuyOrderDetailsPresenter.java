/*
 * Posts the JSON string as an application/json body to GetBuyOrderDetails, does the network work
 * on an io thread and delivers the result on the main thread. Progress is shown before the call.
 * Every view callback is guarded by isViewAttached, so a detached view receives nothing.
 */
package com.melvetor.medical.view.buyorderdetails;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.BuyOrderDetailsEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyOrderDetailsPresenter extends BasePresenterImpl<BuyOrderDetailsContract.View> implements BuyOrderDetailsContract.Presenter{
    /**
     * The service is fetched once, from the shared helper, when the presenter is created.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void GetMessage(String data) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The charset in the media type makes the string body go out as UTF-8.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        service.GetBuyOrderDetails(bodyjson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BuyOrderDetailsEntity>() {

                    // The Disposable is not stored, so the request is never cancelled; a late
                    // result is dropped only by the attached checks.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuyOrderDetailsEntity t) {
                        // An ok response is shown and any other is reported as a failure, while a
                        // view is attached. The progress is dismissed before the data is shown.
                        if (t.isOk()&&isViewAttached()) {
                            mView.dismissProgress();
                            mView.MessageSuccess(t);
                        } else if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    // On error the failure is reported before progress is dismissed, the reverse
                    // of onNext's order; the activity's onFailure also hides the loading
                    // indicator.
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
