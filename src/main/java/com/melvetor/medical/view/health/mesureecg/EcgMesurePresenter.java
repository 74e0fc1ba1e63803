/*
 * Uploads a recorded ECG file and its measurement details to the server as one multipart request,
 * then reports the server's answer to the attached view. The view shows progress before the
 * request. When a response or an error arrives, the view gets success or onFailure and then
 * dismissProgress, but only if it is still attached.
 */
package com.melvetor.medical.view.health.mesureecg;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;
import com.melvetor.medical.utils.DateUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EcgMesurePresenter extends BasePresenterImpl<EcgMesureContract.View> implements EcgMesureContract.Presenter {
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void getSaveEcg(File file, String fileName,String dwellerId,String measuringPeople,String measuringPeopleId,String detectDeviceId,String result,String heartRateState) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The file is sent under the part name "ecgfile" with the caller's fileName, so the server
        // sees that name and not the local file's name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("ecgfile", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), file));

        // The timestamp is created when the upload starts, not taken from the caller.
        MultipartBody.Part timeStamp = MultipartBody.Part.createFormData("timeStamp", DateUtil.createTimeStamp());
        MultipartBody.Part DwellerId = MultipartBody.Part.createFormData("dwellerId", dwellerId);
        MultipartBody.Part MeasuringPeople = MultipartBody.Part.createFormData("MeasuringPeople", measuringPeople);
        MultipartBody.Part MeasuringPeopleId = MultipartBody.Part.createFormData("MeasuringPeopleId", measuringPeopleId);
        MultipartBody.Part DetectDeviceId = MultipartBody.Part.createFormData("detectDeviceId", detectDeviceId);
        MultipartBody.Part Result = MultipartBody.Part.createFormData("result", result);
        MultipartBody.Part HeartRateState = MultipartBody.Part.createFormData("heartRateState", heartRateState);
        // Parts are passed positionally, so they must stay in the order of UploadEcgFile's
        // parameters.
        service.UploadEcgFile(timeStamp,
                body,
                DwellerId,
                MeasuringPeople,
                MeasuringPeopleId,
                DetectDeviceId,
                Result,
                HeartRateState)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Base base) {
                        if (isViewAttached()) {
                            // A reply that arrives is not always a success; isOk chooses the
                            // branch, and either branch shows the server's own message.
                            if (base.isOk()) {
                                mView.success(base.getMsg());
                            } else {
                                mView.onFailure(base.getMsg());
                            }
                            // Progress is dismissed after either branch, so the spinner ends on
                            // both server success and server rejection.
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Any Throwable, including a parse error, is shown to the user as the
                            // same fixed network-failure message.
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
