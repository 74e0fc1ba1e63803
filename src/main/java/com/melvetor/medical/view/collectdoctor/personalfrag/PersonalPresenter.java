/*
 * Sends the fragment's prepared JSON to the collected-doctor list endpoint through RxJava and
 * reports the outcome to the attached view on the Android main thread. Progress is shown before
 * the request. The isOk flag of a parsed response chooses between success and onFailure with the
 * server message, and progress is hidden after that.
 */
package com.melvetor.medical.view.collectdoctor.personalfrag;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.CollectPersonalBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalPresenter extends BasePresenterImpl<PersonalContract.View> implements PersonalContract.Presenter {

    private RetrofitService service = RetrofitHelper.getInstance().getServer();


    @Override
    public void GetPersonalInfo(String str) {

        // Every view call is guarded by isViewAttached, because the response can arrive after the
        // view has gone.
        if (isViewAttached()) {
            mView.showProgress();
        }

        // The string is sent unchanged as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        service.getCollectPersonalList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectPersonalBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CollectPersonalBean collectPersonalBean) {
                        if (isViewAttached()) {
                            if (collectPersonalBean.isOk()) {
                                mView.success(collectPersonalBean);
                            } else {
                                mView.onFailure(collectPersonalBean.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("RetrofitHelper:", "错误信息:" + e.toString());
                        if (isViewAttached()) {
                            mView.onFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


}
