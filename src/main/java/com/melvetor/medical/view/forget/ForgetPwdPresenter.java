/*
 * Sends the password-reset JSON to the server and reports the outcome to the attached view.
 * resetPwd shows progress and posts the body through RetrofitService.setPwd. On the main thread
 * the reply becomes setPwdSuccess, onFail with the server message, or onFail with a fixed network
 * message. Every view call is guarded by isViewAttached, so a detached view gets no callbacks.
 */
package com.melvetor.medical.view.forget;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetPwdPresenter extends BasePresenterImpl<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {
    /**
     * The service is fetched once when the presenter is created and reused for every request.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void resetPwd(String passwordTrans) {
        // The string is sent unchanged as the raw JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), passwordTrans);

        if (isViewAttached()) {
            mView.showProgress();
        }
        service.setPwd(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base bean) {

                        if (isViewAttached()) {
                            mView.dismissProgress();
                            // A response that arrives but is not ok still dismisses progress and
                            // shows the server's own message.
                            if (bean.isOk()) {
                                mView.setPwdSuccess(bean);
                            } else {
                                mView.onFail(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFail("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
