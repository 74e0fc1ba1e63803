/*
 * Sends the query and delete JSON as request bodies on an IO thread and handles the answers on the
 * main thread. A result reaches the view only while it is still attached. A query checks `isOk`
 * and shows the server message on failure. A delete forwards any response it receives to
 * `DeletedSuccess`. A transport error in either case shows one fixed network message.
 */
package com.melvetor.medical.view.newspast;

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

public class NewsPastPresenter extends BasePresenterImpl<NewsPastContract.View> implements NewsPastContract.Presenter {

    /**
     * One service instance from the shared helper serves both requests.
     */
    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void SelectData(String jsonStr) {
        // Progress is shown only for an attached view, but the request is sent either way.
        if (isViewAttached()) {
            mView.showProgress();
        }
        // The JSON string is sent unchanged as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        service.GetSelectPast(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectPastEntity>() {
                    // The `Disposable` is not kept, so the request runs to its end. The
                    // `isViewAttached` checks decide whether its result is delivered.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelectPastEntity entity) {
                        if (isViewAttached()) {
                            // Whether the answer is OK or not, progress is hidden once the
                            // callback has run.
                            if (entity.isOk()) {
                                mView.SelectSuccess(entity);
                            } else {
                                mView.onFailure(entity.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parse error shows the fixed network message instead of a
                        // server message.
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
    public void DeletedData(String jsonStr) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        service.GetDeletePast(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Progress is hidden before `DeletedSuccess`, which starts a page-1 query that
                    // shows it again.
                    @Override
                    public void onNext(Base base) {
                        if (isViewAttached()){
                            mView.dismissProgress();
                            mView.DeletedSuccess(base);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the generic network message is shown and the progress is hidden,
                        // and the list keeps its current rows.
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
