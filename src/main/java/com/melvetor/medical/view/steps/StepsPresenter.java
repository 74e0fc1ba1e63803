/*
 * Posts a JSON request to the GetYdList endpoint and hands the returned friend list, or a failure
 * message, to the attached steps view. Progress is shown before the request starts and dismissed
 * when a response or an error arrives, on the Android main thread.
 */
package com.melvetor.medical.view.steps;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.StepsEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StepsPresenter extends BasePresenterImpl<StepsContract.View> implements StepsContract.Presenter {
    private RetrofitService service;

    public StepsPresenter() {
        // The service is taken once from the RetrofitHelper singleton and reused for every call.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetGoodFriendList(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Of the two observeOn calls, the later one sets where the observer runs, so every
        // callback below executes on the main thread; subscribeOn puts the request itself on a new
        // thread.
        service.GetYdList(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                // 最终在主线程中显示结果
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StepsEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StepsEntity entity) {
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            // isOk separates a successful payload from a server-side rejection;
                            // only getData of a successful entity reaches the view.
                            if (entity.isOk()) {
                                mView.GoodFriendSuccess(entity.getData());
                            } else {
                                mView.onFailure(entity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors skip onNext entirely; the stack trace is printed before the view
                        // receives a fixed network-failure message.
                        e.printStackTrace();
                        mView.dismissProgress();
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
