/*
 * Each public method here turns a caller-built JSON string into a request for one doctor-related
 * operation, sends it through the shared Retrofit service, and reports the outcome to the attached
 * view. All five follow the same steps: show progress, post the body, and deliver results on the
 * Android main thread. The response's isOk flag then chooses between a method-specific success
 * callback and onFailure with the server's message. Transport errors become onFailure with a fixed
 * network-failure message and status 0. Every view call is guarded by isViewAttached, so results
 * arriving after the view detaches are dropped.
 */
package com.melvetor.medical.view.onlineConsultation;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ConsultationDoctorDetailsBean;
import com.melvetor.medical.bean.PjEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConsultationDoctorDetailsPresenter extends BasePresenterImpl<ConsultationDoctorDetailsContract.View> implements ConsultationDoctorDetailsContract.Presenter {
    /**
     * One service instance is taken from the RetrofitHelper singleton when the presenter is built,
     * and every request below reuses it.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void getDoctorInfo(String json) {
        // Progress is shown only while a view is attached; the matching dismissProgress calls in
        // the callbacks use the same guard.
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The caller's string is sent unchanged as the body, labelled as UTF-8 JSON; nothing
        // checks it here, so a malformed string reaches the server as is.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The request is subscribed on a new thread; of the two observeOn calls the later one
        // decides where callbacks run, the Android main thread, which the view updates need.
        service.NewPaidDoctorDetailsData(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConsultationDoctorDetailsBean>() {

                    // The Disposable is not kept, so the request runs to its end and its callbacks
                    // may fire after the view is gone; this is why each callback checks
                    // isViewAttached first.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ConsultationDoctorDetailsBean consultationDoctorDetailsBean) {
                        // A response that arrives with isOk false is a refusal from the server,
                        // not a transport error, so its own message and status go to onFailure.
                        if (isViewAttached()) {
                            if (consultationDoctorDetailsBean.isOk()) {
                                mView.success(consultationDoctorDetailsBean);

                            } else {
                                mView.onFailure(consultationDoctorDetailsBean.getMsg(), consultationDoctorDetailsBean.getStatus());
                            }
                            // Progress is dismissed after either branch, so the indicator closes
                            // on success and on refusal alike.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error reaching onError, from a lost connection to a reply that
                        // cannot be parsed into the bean, is shown with one fixed message and
                        // status 0.
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！", 0);
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Posts the body to the SaveDoctor endpoint; on isOk the view gets ScAndQxSuccess, the same
     * callback QxDoctor uses, so the view cannot tell the two actions apart from that callback
     * alone.
     */
    @Override
    public void ScDoctor(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.SaveDoctor(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base base) {
                        if (isViewAttached()) {
                            if (base.isOk()) {
                                mView.ScAndQxSuccess(base);

                            } else {
                                mView.onFailure(base.getMsg(), base.getStatus());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！", 0);
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Counterpart to ScDoctor: the same flow against the QxDoctor endpoint, reporting success
     * through the shared ScAndQxSuccess callback.
     */
    @Override
    public void QxDoctor(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.QxDoctor(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base base) {
                        if (isViewAttached()) {
                            if (base.isOk()) {
                                mView.ScAndQxSuccess(base);

                            } else {
                                mView.onFailure(base.getMsg(), base.getStatus());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！", 0);
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the body to getIschatPtData and reports an isOk response through stockSuccess;
     * otherwise it follows the same steps as the other requests.
     */
    @Override
    public void StockDoctor(String Body) {

        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Body);
        service.getIschatPtData(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base base) {

                        if (isViewAttached()) {
                            if (base.isOk()) {
                                mView.stockSuccess(base);

                            } else {
                                mView.onFailure(base.getMsg(), base.getStatus());
                            }
                            mView.dismissProgress();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！", 0);
                            mView.dismissProgress();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Loads evaluation data from getPjList; on success only the entity's getData() payload reaches
     * pjsuccess, not the wrapper with its status and message.
     */
    @Override
    public void GetEvaluateInfo(String json) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.getPjList(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PjEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PjEntity base) {

                        if (isViewAttached()) {
                            if (base.isOk()) {
                                mView.pjsuccess(base.getData());

                            } else {
                                // Here a refusal reports status 0 instead of the response's
                                // status, so code that checks the number sees it the same way as a
                                // transport error.
                                mView.onFailure(base.getMsg(), 0);
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before the view check, so the error is logged
                        // even when no view is attached.
                        e.printStackTrace();
                        if (isViewAttached()) {
                            mView.onFailure("网络连接失败，请稍后重试！", 0);
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
