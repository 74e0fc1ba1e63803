/*
 * Implements the energy diary presenter on RxJava and Retrofit. Each request wraps the caller's
 * JSON string in an application/json body, sends it through the shared service and reports back to
 * the attached view. When a response arrives, isOk() sends it to the matching success callback;
 * otherwise its own message goes to onFailure. A transport error gives a fixed network-failure
 * message instead. In every request, onNext and onError check isViewAttached() first, so a view
 * that detaches mid-request receives nothing.
 */
package com.melvetor.medical.view.energytree;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.AddInformationBean;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ExperienceDiaryBean;
import com.melvetor.medical.bean.StatusNumBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EnergyDiaryPresenter extends BasePresenterImpl<EnergyDiaryContract.View> implements EnergyDiaryContract.Presenter {
    /**
     * One service instance is taken from the RetrofitHelper singleton when the presenter is built,
     * and all four requests share it.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void getExperienceList(String param) {
        // This guard only covers the progress call. The request is still sent with no view
        // attached, and its result is then dropped in the callbacks.
        if (isViewAttached()){
            mView.showProgress();
        }
        // The param string becomes the JSON body as it stands; this presenter neither builds nor
        // checks it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        // Work is subscribed on a fresh thread. The main-thread observeOn comes last and so takes
        // effect, which means onNext and onError run on the UI thread where the view can be
        // touched.
        service.GetExperienceDiary(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ExperienceDiaryBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext( ExperienceDiaryBean bean) {
                // isOk() decides between success and failure for a response that did arrive; in
                // both cases progress is dismissed afterwards.
                if (isViewAttached()){
                    if (bean.isOk()){
                        mView.onExperienceSuccess(bean);
                    }else {
                        mView.onFailure(bean.getMsg());
                    }
                    mView.dismissProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()){
                    // Every Throwable gets the same fixed message, so the user never sees the
                    // actual cause.
                    mView.onFailure("网络连接失败，请稍后重试！");
                    mView.dismissProgress();
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void getStatusNum(String param) {
        // Unlike getExperienceList, addSignIn and addShare, this request starts without calling
        // showProgress.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        service.GetStatusNum(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<StatusNumBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StatusNumBean bean) {
                if (isViewAttached()){
                    if (bean.isOk()){
                        mView.onStatusNumSuccess(bean);
                    }else {
                        mView.onFailure(bean.getMsg());
                    }
                    mView.dismissProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()){
                    mView.onFailure("网络连接失败，请稍后重试！");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void addSignIn(String param) {
        if (isViewAttached()){
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        // The sign-in request answers with a plain Base, which is handed to onSignInSuccess
        // unchanged when isOk() is true.
        service.SetCalend(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Base>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Base base) {
                if (isViewAttached()){
                    if (base.isOk()){
                        mView.onSignInSuccess(base);
                    }else {
                        mView.onFailure(base.getMsg());
                    }
                    mView.dismissProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()){
                    mView.onFailure("网络连接失败，请稍后重试！");
                    mView.dismissProgress();
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void addShare(String param) {
        if (isViewAttached()){
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        // The share request follows the same pattern, with an AddInformationBean response passed
        // to onShareSuccess.
        service.AddShareNum(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddInformationBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddInformationBean bean) {
                if (isViewAttached()){
                    if (bean.isOk()){
                        mView.onShareSuccess(bean);
                    }else {
                        mView.onFailure(bean.getMsg());
                    }
                    mView.dismissProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()){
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
