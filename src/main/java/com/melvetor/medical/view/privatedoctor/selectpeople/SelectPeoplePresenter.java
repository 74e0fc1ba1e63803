/*
 * Loads the list of service recipients for SelectPeopleActivity. GetChongzhiList posts the signed
 * JSON body to the GetFwPeople endpoint and shows progress while the request runs. It hands the
 * rows to success, or an error message to onFailure, and hides progress in either case. Every view
 * call is skipped when no view is attached.
 */
package com.melvetor.medical.view.privatedoctor.selectpeople;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.SelectFwPeopleEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectPeoplePresenter extends BasePresenterImpl<SelectPeopleContract.View> implements SelectPeopleContract.Presenter {
    private RetrofitService service;
    public SelectPeoplePresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }


    @Override
    public void GetChongzhiList(String jsonObject) {

        if(isViewAttached()) {
            mView.showProgress();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);
        // The request is made on a new thread; the last observeOn wins, so every callback below
        // runs on the main thread.
        service.GetFwPeople(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectFwPeopleEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelectFwPeopleEntity value) {
                        if (isViewAttached()) {
                            // An answer the server marks as not ok is shown with the server's own
                            // message; a transport error gets a fixed message instead.
                            if (value.isOk()) {
                                mView.success(value.getData());
                            } else {
                                mView.onFailure(value.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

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
