/*
 * Sends the review-list request and turns its outcome into view callbacks. getDpData wraps the
 * given string as a UTF-8 JSON body, runs the call on the IO scheduler and delivers the result on
 * the main thread. Every view call is guarded by isViewAttached, so a detached view gets no
 * callbacks.
 */
package com.melvetor.medical.view.hosreview;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.DpEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HosReviewPresenter extends BasePresenterImpl<HosReviewContract.View> implements HosReviewContract.Presenter {
    /**
     * Taken once per presenter from the shared RetrofitHelper instance and reused for every
     * request.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();
    @Override
    public void getDpData(String params) {
        // Progress is shown before the request is built, and every later path hides it again.
        if (isViewAttached()) {
            mView.showProgress();
        }
        final RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params);
        service.GetDplist(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DpEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DpEntity entity) {
                        // A delivered response can still be a failure: isOk decides, and the
                        // server's message goes to onFail.
                        if (entity.isOk()) {
                            if (isViewAttached()) {
                                mView.dismissProgress();
                                mView.onSuccess(entity);
                            }
                        } else if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFail(entity.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors give only the exception's message, which may
                        // be null.
                        if (isViewAttached()) {
                            mView.onFail(e.getMessage());
                            mView.dismissProgress();
                        }

                    }
                });
    }
}
