/*
 * Runs the network requests of the private-doctor details screen and reports the results to the
 * attached view. Each of the four public methods follows the same path: show progress if a view is
 * attached, wrap the caller's JSON string in a request body, call one RetrofitService endpoint off
 * the main thread, and deliver the response on the main thread. A response whose isOk is true goes
 * to the view's matching success callback, any other response goes to onFailure with the server
 * message, and a request error goes to onFailure with a fixed network-failure message. Progress is
 * dismissed in each of these cases. isViewAttached is checked before every view call, because a
 * response can arrive after the view has detached.
 */
package com.melvetor.medical.view.privatedoctor.details;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.PjEntity;
import com.melvetor.medical.bean.SrdocDetailsEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 私人医生详情页面的Presenter
 */
public class PrivateDoctorDetailsPresenter extends BasePresenterImpl<PrivateDoctorDetailsContract.View>
        implements PrivateDoctorDetailsContract.Presenter {
    /**
     * Fetched once from the RetrofitHelper singleton and shared by all four requests.
     */
    private RetrofitService service;

    public PrivateDoctorDetailsPresenter() {
        this.service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void getDoctorInfo(String jsonObject) {
        // If the view detaches while the request is in flight, the callbacks skip it, so no result
        // is reported and progress is not dismissed.
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The string is sent as is with a UTF-8 JSON media type; it is not parsed or checked here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);
        // Only the last observeOn decides where the observer runs, so onNext and onError execute
        // on the Android main thread and may touch views.
        service.getSrDoctorDetails(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SrdocDetailsEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SrdocDetailsEntity entity) {
                        if (isViewAttached()) {
                            // The server reports failure inside the body, so onNext handles both
                            // outcomes; when isOk is false, getMsg is shown through onFailure with
                            // an empty type.
                            if (entity.isOk()) {
                                mView.onDoctorDetailSuccess(entity.getData());
                            } else {
                                mView.onFailure(entity.getMsg(), "");
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Every error signalled by the request ends here; the user sees one
                            // fixed message and the throwable itself is not reported.
                            mView.onFailure("网络连接失败，请稍后重试！", "");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    @Override
    public void ScAndQxDoctor(String jsonObject) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);
        // Same flow as getDoctorInfo; on success the whole Base response is handed to
        // ScAndQxSuccess.
        service.getScAndQxSrDoctor(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Base entity) {
                        if (isViewAttached()) {
                            if (entity.isOk()) {
                                mView.ScAndQxSuccess(entity);
                            } else {
                                mView.onFailure(entity.getMsg(), "");
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！", "");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    @Override
    public void getFw(String jsonObject) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);
        service.GetSrDoctorFw(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Base entity) {
                        if (isViewAttached()) {
                            if (entity.isOk()) {
                                mView.FwSuccess(entity);
                            } else {
                                // Unlike the other requests, the failure path passes the response
                                // status as the type string, e.g. status 2 becomes "2", so the
                                // view can branch on it.
                                mView.onFailure(entity.getMsg(), entity.getStatus() + "");
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！", "");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    @Override
    public void GetEvaluateInfo(String jsonObject) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);
        // Same flow; on success the evaluation list from getData goes to onEvaluateListSuccess.
        service.getPjList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PjEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PjEntity entity) {
                        if (isViewAttached()) {
                            if (entity.isOk()) {
                                mView.onEvaluateListSuccess(entity.getData());
                            } else {
                                mView.onFailure(entity.getMsg(), "");
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only this request prints the stack trace before reporting the fixed
                        // network-failure message.
                        e.printStackTrace();
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！", "");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
}
