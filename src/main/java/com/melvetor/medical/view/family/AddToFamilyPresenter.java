/*
 * Sends the add and delete requests for the add-to-family screen and routes each server reply back
 * to the attached view. Both methods follow the same steps: show progress, wrap the JSON string in
 * a request body and subscribe to the service call. On a reply they choose success or failure by
 * isOk and hide progress; on a transport error they show a network toast and hide progress. Every
 * view call is guarded by isViewAttached, so replies that arrive after the view has detached are
 * ignored.
 */
package com.melvetor.medical.view.family;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.widget.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddToFamilyPresenter extends BasePresenterImpl<AddToFamilyContract.View> implements AddToFamilyContract.Presenter{

    /**
     * Fetched once in the constructor from the RetrofitHelper singleton and used by both requests.
     */
    private RetrofitService service;

    public AddToFamilyPresenter() {
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void AddToFamily(String input_args) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The string is sent as-is with a JSON UTF-8 content type; the activity has already added
        // the verify signature.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), input_args);
        // Work starts on a new thread, and the final observeOn moves all observer callbacks onto
        // the Android main thread, where views may be touched.
        service.AddToFamilyData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is only logged; this class never cancels the request.
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(Base base) {
                        // isOk picks the branch, and a Base that is not ok goes to onFailure,
                        // where the activity shows its message. Progress is hidden after either
                        // branch.
                        if (isViewAttached()) {
                            if (base.isOk())
                                mView.onSuccess(base);
                            else {
                                mView.onFailure(base);
                            }
                            mView.dismissProgress();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Errors with no reply, such as no network, show a generic toast and hide
                        // progress; onFailure is not called.
                        if (isViewAttached()) {
                            ToastUtils.showToast(mView.getContext(), "网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }

    @Override
    public void DeleteFamilyPeople(String input_args) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), input_args);
        // Same threading as AddToFamily.
        service.DeletePeopleData(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(Base base) {
                        Log.e("RetrofitHelper - onNext", base.toString());
                        if (isViewAttached()) {
                            // Only this path reaches onDeleteSuccess; failures share onFailure
                            // with the add request, so status 10065 gets the same fixed toast here
                            // as well.
                            if (base.isOk())
                                mView.onDeleteSuccess(base);
                            else {
                                mView.onFailure(base);
                            }
                            mView.dismissProgress();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            ToastUtils.showToast(mView.getContext(), "网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }
}
