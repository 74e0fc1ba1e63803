/*
 * Posts the activity's JSON request to the doctor-list service and reports the outcome to the
 * attached view. Progress is shown first, and both result paths dismiss it after reporting. A
 * reply with isOk goes to onSuccess, and any other reply goes to onFailure with its message and
 * status. A transport error sends a fixed network-failure message with an empty code. Each
 * callback first checks isViewAttached, so a detached view gets no calls.
 */
package com.melvetor.medical.view.privatedoctor.doctorlist;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.SrDoctorEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DoctorListPresenter extends BasePresenterImpl<DoctorListContract.View> implements DoctorListContract.Presenter {

    /**
     * Service taken once per presenter from RetrofitHelper.getInstance().
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void getDoctorListData(String data) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The string is sent as-is as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        // The call runs on a new thread; the last observeOn decides where callbacks run, so onNext
        // and onError reach the view on the main thread.
        service.GetSrDoctor(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SrDoctorEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SrDoctorEntity response) {
                        if (isViewAttached()) {
                            if (response.isOk()) {
                                mView.onSuccess(response);
                            } else {
                                // The status becomes a string so the activity can compare it with
                                // "10100".
                                mView.onFailure(response.getMsg(),response.getStatus()+"");
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // The empty code makes the activity show a toast instead of the
                            // empty-list view.
                            mView.onFailure("网络连接失败，请稍后重试！","");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
