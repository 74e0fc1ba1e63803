/*
 * Posts the JSON body to the examination list endpoint through the shared Retrofit service. It
 * shows progress before the call and, for each reply, calls onSuccess or onFailure and then
 * dismissProgress. Every call to the view is guarded by isViewAttached, so a detached screen gets
 * no callbacks.
 */
package com.melvetor.medical.view.subscribeExamination;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.SelectExaminationBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectExaminationPresenter extends BasePresenterImpl<SelectExaminationContract.View> implements SelectExaminationContract.Presenter {
    private RetrofitService service;

    public SelectExaminationPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void getExaminationItems(String json) {
        // If the view is not attached, no loader is shown, but the request is still sent.
        if (isViewAttached())
            mView.showProgress();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<SelectExaminationBean> examinationData = service.SelectExaminationData(requestBody);
        // The call runs on a new thread. The last observeOn decides where the callbacks run, so
        // onNext and onError run on the main thread.
        examinationData.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelectExaminationBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SelectExaminationBean examinationBean) {

                if (isViewAttached()) {
                    // A reply that is not ok still counts as delivered; its own message goes to
                    // onFailure.
                    if (examinationBean.isOk()) {
                        mView.onSuccess(examinationBean);
                    } else {
                        mView.onFailure(examinationBean.getMsg());
                    }
                    mView.dismissProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    // A transport or parsing error gets a fixed message instead of the server's.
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
