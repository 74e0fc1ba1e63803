/*
 * Sends the signed JSON built by the activity to the buy-list service and reports back to the
 * attached view. Progress is shown before the call. The call runs on an io thread, and each
 * outcome comes back on the main thread, where progress is hidden and onSuccess or onFail is
 * called. Every view call is skipped when no view is attached.
 */
package com.melvetor.medical.view.exchangecenter;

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

public class ExchangeCenterPresenter extends BasePresenterImpl<ExchangeCenterContract.View> implements ExchangeCenterContract.Presenter {
    /**
     * The service is fetched from the RetrofitHelper singleton once, when the presenter is
     * constructed.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void getBuyData(final String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }

        // The JSON string is sent unchanged as the body, labelled as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        service.GetBuylist(body)
                .subscribeOn(Schedulers.io())//在io线程中执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .subscribe(new Observer<BuyEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //已在订阅时设置了状态效果，故这里不用设置什么了
                    }

                    @Override
                    public void onNext(BuyEntity bean) {
                        // Only responses with isOk() reach onSuccess. Any other response hides
                        // the progress and is reported through onFail.
                        if (bean.isOk()) {  // 返回正确数据
                            if (isViewAttached()) {
                                mView.dismissProgress();
                                mView.onSuccess(bean);
                            }
                        } else if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFail(bean.getMsg());
                        }
                    }

                    // An error from the call passes the exception message to onFail. Here onFail
                    // runs before dismissProgress, the reverse of the order in onNext.
                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFail(e.getMessage());
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
