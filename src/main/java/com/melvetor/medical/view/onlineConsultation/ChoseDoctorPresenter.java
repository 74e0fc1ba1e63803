/*
 * Sends the paid-doctor list request for the view and relays the outcome. The JSON string becomes
 * a request body for the Retrofit service, and each response is split on isOk into
 * paidDoctorSuccess or onFailure. Progress is shown before the call and dismissed after any
 * response or error. Callbacks reach the view only while isViewAttached holds.
 */
package com.melvetor.medical.view.onlineConsultation;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.PaidDoctorListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChoseDoctorPresenter extends BasePresenterImpl<ChoiceDoctorContract.View>
        implements ChoiceDoctorContract.Presenter {

    private RetrofitService service;


    public ChoseDoctorPresenter() {
        // The service is fetched once from the RetrofitHelper singleton and reused for every
        // request this presenter makes.
        service = RetrofitHelper.getInstance().getServer();

    }

    @Override
    public void getNewPaidDoctor(String reqdata) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The body is sent as UTF-8 JSON, so reqdata must already be the serialized JSON text.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, reqdata);


        // The last observeOn decides where the Observer runs, so onNext and onError execute on the
        // Android main thread and may touch views.
        service.NewPaidDoctorData(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaidDoctorListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PaidDoctorListBean bean) {

                        if (isViewAttached()) {
                            // A response that parsed but is not ok is reported with the server's
                            // own message and status.
                            if (bean.isOk()) {
                                mView.paidDoctorSuccess(bean);
                            } else {
                                mView.onFailure(bean.getMsg(), bean.getStatus());
                            }
                            // Progress is dismissed in both branches, but only while a view is
                            // still attached.
                            mView.dismissProgress();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Transport and parsing errors reach the view as a fixed message with
                            // status 0, which the activity shows as a toast.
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
