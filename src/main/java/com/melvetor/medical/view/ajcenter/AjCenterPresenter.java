/*
 * Each presenter method wraps its operate string as a UTF-8 JSON body, calls one RetrofitService
 * endpoint, and passes the parsed response to the attached view on the main thread. All six
 * methods follow the same flow. They show progress first, except getStatusNum. When a response
 * arrives, they call the success callback if isOk() is true and otherwise call onFailure with the
 * server message, then dismiss progress. Any transport error produces a fixed network-failure
 * message. Every call to the view is guarded by isViewAttached(), so a detached view receives
 * nothing.
 */
package com.melvetor.medical.view.ajcenter;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.AddInformationBean;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ExperienceDiaryBean;
import com.melvetor.medical.bean.SelectFaimalyEntity;
import com.melvetor.medical.bean.StatusNumBean;
import com.melvetor.medical.bean.ZhuangtaiEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AjCenterPresenter extends BasePresenterImpl<AjCenterContract.View>
        implements AjCenterContract.Presenter {
    /**
     * Fetched once from the RetrofitHelper singleton and shared by all six request methods.
     */
    private RetrofitService service;

    public AjCenterPresenter() {
        this.service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetNlZhuangtai(String operate) {
        // Progress is hidden again only in onNext or onError, and only if the view is still
        // attached at that point.
        if (isViewAttached()) {
            mView.showProgress();
        }

        // operate goes into the body unchanged, so the caller must supply the full JSON text,
        // which OkHttp encodes as UTF-8 according to the charset.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), operate);

        // The call subscribes on a new thread, and the last observeOn moves every callback to the
        // main thread, where the view can be touched.
        service.AnNiuZhuangtai(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZhuangtaiEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is only logged and never kept, so the request cannot be
                        // cancelled from the presenter.
                        Log.e("onSubscribe", d.toString());
                    }

                    @Override
                    public void onNext(ZhuangtaiEntity zhuangtaiEntity) {
                        if (isViewAttached()) {
                            // isOk() chooses the callback. For example, a response with isOk false
                            // leads to onFailure(getMsg()) and not to onNlStatusSuccess.
                            if (zhuangtaiEntity.isOk()) {
                                mView.onNlStatusSuccess(zhuangtaiEntity);
                            } else {
                                mView.onFailure(zhuangtaiEntity.getMsg());
                            }
                            // Runs after both branches, so the progress indicator closes on a
                            // server success and on a server-reported failure alike.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Every Throwable reports the same fixed message, whatever caused it,
                            // and the exception itself is discarded.
                            mView.onFailure("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Retrofit's Observable completes after its single response, so this
                        // callback only logs.
                        Log.e("onComplete:", "onComplete:");
                    }
                });
    }

    @Override
    public void getSelectFaimaly(String operate) {

        // Here the body is built before progress is shown. Neither step depends on the other, so
        // the order does not matter.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), operate);

        if (isViewAttached()) {
            mView.showProgress();
        }
        service.GetSelectFaimalyList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectFaimalyEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SelectFaimalyEntity SelectFaimalyEntity) {
                        if (isViewAttached()) {
                            // Uses the same isOk split as the other handlers; the parameter name
                            // matches its type's name.
                            if (SelectFaimalyEntity.isOk()) {
                                mView.Selectsuccess(SelectFaimalyEntity);
                            } else {
                                mView.onFailure(SelectFaimalyEntity.getMsg());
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

    @Override
    public void getExperienceList(String operate) {
        if (isViewAttached()) {
            mView.showProgress();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), operate);
        // The response from this endpoint is parsed as an ExperienceDiaryBean and passed to
        // onExperienceSuccess.
        service.GetExperienceDiary(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExperienceDiaryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExperienceDiaryBean bean) {
                        if (isViewAttached()) {
                            if (bean.isOk()) {
                                mView.onExperienceSuccess(bean);
                            } else {
                                mView.onFailure(bean.getMsg());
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

    @Override
    public void getStatusNum(String operate) {
        // This method never calls showProgress, but onNext still calls dismissProgress, so the
        // view must accept a dismiss without a matching show.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), operate);
        service.GetStatusNum(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(StatusNumBean bean) {
                        if (isViewAttached()) {
                            if (bean.isOk()) {
                                mView.onStatusNumSuccess(bean);
                            } else {
                                mView.onFailure(bean.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // On error only onFailure is called, with no dismissProgress, because
                            // this request showed no progress.
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void addSignIn(String operate) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), operate);

        // The sign-in endpoint answers with a plain Base, which has only isOk and a message.
        service.SetCalend(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base bean) {
                        if (isViewAttached()) {
                            if (bean.isOk()) {
                                mView.onSignInSuccess(bean);
                            } else {
                                mView.onFailure(bean.getMsg());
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

    @Override
    public void addShare(String operate) {

        if (isViewAttached()) {
            mView.showProgress();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), operate);
        // The share result arrives as an AddInformationBean and goes to onShareSuccess.
        service.AddShareNum(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddInformationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddInformationBean bean) {
                        if (isViewAttached()) {
                            if (bean.isOk()) {
                                mView.onShareSuccess(bean);
                            } else {
                                mView.onFailure(bean.getMsg());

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
