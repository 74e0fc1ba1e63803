/*
 * Sends a caller-supplied JSON string to one of two server endpoints through a RetrofitService and
 * reports the outcome to the attached PastContract.View. SelectData posts to GetSelectPast and
 * hands a SelectPastEntity to SelectSuccess. SaveData posts to GetSavePast and hands a Base to
 * onSuccess. Both show progress first, run the call on the RxJava IO scheduler and deliver results
 * on the Android main thread, where progress is hidden and the view gets either the entity or the
 * error message.
 */
package com.melvetor.medical.view.past;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.SelectPastEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PastPresenter extends BasePresenterImpl<PastContract.View> implements PastContract.Presenter {
    /**
     * Obtained once per presenter, when the instance is created, from
     * RetrofitHelper.getInstance().
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void SelectData(String data) {
        mView.showProgress();
        // The string becomes the request body unchanged, with a JSON media type and UTF-8 charset,
        // and is not parsed here, so malformed JSON reaches the server as given.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        service.GetSelectPast(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelectPastEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelectPastEntity value) {
                // Only a non-null response reaches the view. Any exception thrown by
                // dismissProgress or SelectSuccess is caught and dropped, so it never turns into
                // an onError call.
                if(value != null)
                    try {
                        mView.dismissProgress();
                        mView.SelectSuccess(value);
                    } catch (Exception e) {

                    }
            }

            @Override
            public void onError(Throwable e) {
                // The progress indicator is dismissed and the failure message passed on only while
                // a view is still attached. The message can be null, as in SaveData.
                if(isViewAttached()) {
                    mView.onFail(e.getMessage());
                    mView.dismissProgress();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void SaveData(String data) {
        mView.showProgress();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        service.GetSavePast(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Base value) {
                // Same handling as in SelectData, except the Base result goes to the generic
                // onSuccess callback.
                if(value != null)
                    try {
                        mView.dismissProgress();
                        mView.onSuccess(value);
                    } catch (Exception e) {

                    }
            }

            @Override
            public void onError(Throwable e) {
                mView.onFail(e.getMessage());
                mView.dismissProgress();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
