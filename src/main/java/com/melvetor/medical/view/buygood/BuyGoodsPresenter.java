/*
 * Sends the two JSON requests of BuyGoodsContract to the RetrofitService and turns each reply into
 * view callbacks. Each method shows progress when a view is attached and wraps the JSON string as
 * an application/json body. It subscribes off the main thread and observes on the main thread. In
 * onNext it checks isOk to choose the success or failure callback. Each view call is guarded by
 * isViewAttached, so a reply that arrives while no view is attached changes nothing on screen.
 */
package com.melvetor.medical.view.buygood;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.BuyGoodOrderEntity;
import com.melvetor.medical.bean.VoiceInfoEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyGoodsPresenter extends BasePresenterImpl<BuyGoodsContract.View> implements BuyGoodsContract.Presenter {
    /**
     * Fetched once, when the presenter is built, from the RetrofitHelper singleton, and shared by
     * both requests.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void GetVoiceInfo(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The JSON string is sent as given, with no parsing or checks on this side.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The last observeOn decides the callback thread, so onNext and onError run on the main
        // thread even though an io hop comes first.
        service.GetVoiceInfo(body)
                .subscribeOn(Schedulers.newThread()) // 子线程访问网络
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程去处理请求
                .subscribe(new Observer<VoiceInfoEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VoiceInfoEntity data) {
                        if (isViewAttached()) {
                            // On success the reply goes to VoiceMesSuccess; otherwise the server's
                            // own msg goes to onFail. Progress is dismissed after either one.
                            if (data.isOk()) {
                                mView.VoiceMesSuccess(data);
                            } else {
                                mView.onFail(data.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // A network or parsing error shows a fixed message, and the
                            // exception's text is not shown.
                            mView.onFail("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMakeBuyOrder(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.GetMakeBuyOrder(body)
                .subscribeOn(Schedulers.io()) // 子线程访问网络
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程去处理请求
                .subscribe(new Observer<BuyGoodOrderEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuyGoodOrderEntity data) {
                        // Unlike GetVoiceInfo, a failed order shows a fixed message and not the
                        // server's msg. Success dismisses progress before onSuccess, while failure
                        // calls onFail before dismissing.
                        if (data.isOk()) {
                            if (isViewAttached()) {
                                mView.dismissProgress();
                                mView.onSuccess(data);
                            }
                        } else if (isViewAttached()) {
                            mView.onFail("下单失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Passes the raw exception message, which for some exceptions is null.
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
