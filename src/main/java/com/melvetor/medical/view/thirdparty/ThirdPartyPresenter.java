/*
 * Sends the list request for ThirdPartyActivity and hands back the result. getBuyData shows
 * progress, wraps the JSON body and calls RetrofitService.GetBuylist. It then delivers either the
 * BuyEntity or a fixed network-failure message to the attached view.
 */
package com.melvetor.medical.view.thirdparty;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.BuyEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ThirdPartyPresenter extends BasePresenterImpl<ThirdPartyContract.View> implements ThirdPartyContract.Presenter {

    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void getBuyData(String body) {

        // The progress call and each callback check isViewAttached because onSubscribe drops the
        // Disposable. The request therefore keeps running after the view detaches.
        if (isViewAttached()) {
            mView.showProgress();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);

        // The network call runs on the io scheduler, and the callbacks are delivered on the
        // Android main thread, where view updates are allowed.
        service.GetBuylist(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BuyEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuyEntity entity) {

                        if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // On error the fixed network-failure message is shown and the loader
                            // is hidden after it; the Throwable itself is not passed on.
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
