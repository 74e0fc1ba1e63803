/*
 * Loads the friend list for the attached view. getFriendList shows progress, posts the given JSON
 * string as the request body, and reports the parsed FamilyListDataBean back on the main thread. A
 * body flagged ok goes to onFriendSuccess, while other bodies and transport errors go to
 * onFailure, and progress is dismissed on both of those paths. Every call on mView is guarded by
 * isViewAttached, because the response can arrive after the view has detached.
 */
package com.melvetor.medical.view.family;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.FamilyListDataBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WhoSeePresenter extends BasePresenterImpl<WhoSeeContract.View> implements WhoSeeContract.Presenter {
      /**
       * Each presenter takes its service from the shared RetrofitHelper instance.
       */
      private  RetrofitService service= RetrofitHelper.getInstance().getServer();

    @Override
    public void getFriendList(String friendJson) {

        if (isViewAttached()){
            mView.showProgress();
        }
        // The caller must pass an already serialized JSON string; it is sent unchanged with a
        // UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                friendJson);
        // The last observeOn decides where callbacks run, so onNext and onError reach the view on
        // the Android main thread.
        service.FamilyPeopleData(requestBody).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FamilyListDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("onSubscribe",d.toString());
                    }

                    @Override
                    public void onNext(FamilyListDataBean familyListDataBean) {
                           if (isViewAttached()){
                               if (familyListDataBean.isOk()){
                                   mView.onFriendSuccess(familyListDataBean);
                               }else {
                                   mView.onFailure(familyListDataBean.getMsg());
                               }
                               // Progress is dismissed after either outcome, so the indicator
                               // closes even when the server reports a failure.
                               mView.dismissProgress();
                           }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()){
                            // Network or parsing errors surface as a fixed message rather than the
                            // exception text.
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete:","onComplete:");
                    }
                });
    }
}
