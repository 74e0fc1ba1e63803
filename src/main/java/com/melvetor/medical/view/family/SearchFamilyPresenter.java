/*
 * Sends the activity's prepared JSON to the server's find-person call and routes the reply back to
 * the attached view. SearchPeople shows progress, wraps the string as an application/json body and
 * subscribes to RetrofitService.SearchPeopleData. A reply with isOk goes to onSuccess, any other
 * reply goes to onFailure with its message, and a transport error goes to onFailure with a fixed
 * text. Progress is dismissed after each of these.
 */
package com.melvetor.medical.view.family;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.SearchPeopleBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchFamilyPresenter extends BasePresenterImpl<SearchFamilyContract.View>implements SearchFamilyContract.Presenter {


    /**
     * Taken from the RetrofitHelper singleton once per presenter instance.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void SearchPeople(String keyword) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), keyword);
        service.SearchPeopleData(body).
                subscribeOn(Schedulers.newThread()).
                observeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<SearchPeopleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(SearchPeopleBean data) {
                        // When the view has been detached, the reply is dropped and progress is
                        // not dismissed.
                        if (isViewAttached()) {
                            if (data.isOk()) {
                                mView.onSuccess(data);
                            } else {
                                mView.onFailure(data.getMsg());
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
                        Log.e("onComplete:", "onComplete:");
                    }
                });

    }

}
