/*
 * Sends the doctor list request and the cancel request to the Retrofit service and passes the
 * results to the attached view. Each method wraps the string it receives in a JSON request body,
 * runs the call on a new thread and delivers the result on the Android main thread. Results reach
 * the view only while isViewAttached() holds. A reply with isOk() false becomes onFailure with the
 * server message, and a transport error becomes onFailure with an empty message.
 */
package com.melvetor.medical.view.collectdoctor.hospitalfrag;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.CollectHospticalEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HospitalPresenter extends BasePresenterImpl<HospitalContract.View> implements HospitalContract.Presenter {
    private RetrofitService service;

    /**
     * The service is fetched once, when the presenter is built, and reused for every request.
     */
    public HospitalPresenter() {
        service = RetrofitHelper.getInstance().getServer();// 获得Service接口实例
    }

    @Override
    public void GetHospitalInfo(String timestamp) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), timestamp);
        // The last observeOn decides where the observer runs, so the callbacks below run on the
        // main thread and may touch views.
        service.getCollectHospitalList(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectHospticalEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectHospticalEntity model) {
                        if (isViewAttached()) {
                            if (model.isOk()) {
                                // Only the inner list is handed on; the fragment uses its own
                                // refushType to decide whether that list replaces or extends its
                                // rows.
                                mView.success(model.getData().getList());

                            } else {
                                mView.onFailure(model.getMsg());
                            }
                            // The loader is dismissed after both ok and failed replies; on a
                            // transport error the fragment's onFailure hides it instead.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("RetrofitHelper:", "错误信息:" + e.toString());
                        if (isViewAttached()) {
                            mView.onFailure("");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void QxHospitalDoctor(String timestamp) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), timestamp);
        service.getQuxiaoHospitalDoctor(body).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base model) {
                        if (isViewAttached()) {
                            if (model.isOk()) {
                                mView.QxSuccess(model.getMsg());

                            } else {
                                mView.onFailure(model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Cancel errors are logged and passed to the view with an empty message.
                        Log.e("RetrofitHelper:", "错误信息:" + e.toString());
                        if (isViewAttached()) {
                            mView.onFailure("");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
