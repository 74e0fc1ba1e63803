/*
 * Posts a JSON string through the service's GetDplist call and reports the result to an attached
 * HospitalContract.View. The request runs on an IO thread and its callbacks run on the Android
 * main thread. Progress is shown before the call and hidden on the success, failed-response and
 * error paths. Each view call is guarded by isViewAttached, so a detached view receives none.
 */
package com.melvetor.medical.view.hos;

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

public class HospitalPresenter extends BasePresenterImpl<HospitalContract.View>
        implements HospitalContract.Presenter {
    private RetrofitService service;

    {
        // The service comes from the shared RetrofitHelper instance and is fetched once per
        // presenter, in the instance initializer.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void getDpData(String map) {
        if (isViewAttached()) {
            mView.showProgress();
        }

        MediaType JSON= MediaType.parse("application/json; charset=utf-8");
        // The string goes into the request body exactly as given, so callers must pass
        // already-serialized JSON even though the parameter is named map.
        RequestBody body = RequestBody.create(JSON, map);
        service.GetDplist(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DpEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DpEntity dpEntity) {
                        // Only responses whose isOk() is true are passed to onSuccess; others end in onFail.
                        if (dpEntity.isOk()) {
                            if (isViewAttached()) {
                                mView.dismissProgress();
                                mView.onSuccess(dpEntity);
                            }
                        } else if (isViewAttached()) {
                            mView.onFail(dpEntity.getMsg());
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures arrive here instead of onNext, and the
                        // exception message, which may be null, is passed to onFail.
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
