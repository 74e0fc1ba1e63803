/*
 * Sends the consultation-order request over Retrofit with RxJava and passes the outcome to the
 * attached view. Progress is shown before the call and hidden on any response or error. A response
 * whose isOk is true passes its data to success; otherwise its message goes to onFailure. Every
 * view call is skipped when no view is attached.
 */
package com.melvetor.medical.view.ask;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.ZiXunOrderEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AskPresenter extends BasePresenterImpl<AskContract.View> implements AskContract.Presenter {
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void GetZiXunList(String dataJsonStr) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The JSON string is sent as the raw request body with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataJsonStr);
        // The last observeOn decides delivery, so the callbacks run on the Android main thread,
        // where the view can touch widgets.
        service.ZiXunOrders(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZiXunOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ZiXunOrderEntity mResultModel) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            if (mResultModel.isOk()) {
                                mView.success(mResultModel.getData());
                            } else {
                                mView.onFailure(mResultModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
