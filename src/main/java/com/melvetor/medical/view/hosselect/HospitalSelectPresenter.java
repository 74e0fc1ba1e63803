/*
 * Posts the hospital list request and turns its outcome into view callbacks. getHospitalListData
 * shows the progress indicator and sends the JSON string through RetrofitService. On the main
 * thread it then calls onSuccess or onFailure, followed by dismissProgress. The subscription is
 * not kept, so every callback checks isViewAttached first.
 */
package com.melvetor.medical.view.hosselect;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.YiYuanListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HospitalSelectPresenter extends BasePresenterImpl<HospitalSelectContract.View> implements HospitalSelectContract.Presenter {

    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void getHospitalListData(String param) {
        if (isViewAttached()) {
            mView.showProgress();
        }
        // param is sent unchanged as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),param);
        // The call runs on a new thread. Because the last observeOn applies, the observer's
        // methods run on the Android main thread, where the view can be updated.
        service.yiyuanListObs(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<YiYuanListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YiYuanListBean yiYuanListBean) {
                        if (isViewAttached()) {
                            // A response that arrives but is not OK goes to onFailure with the
                            // server's message; in both cases progress is dismissed afterwards.
                            if (yiYuanListBean.isOk()) {
                                mView.onSuccess(yiYuanListBean);
                            } else {
                                mView.onFailure(yiYuanListBean.getMsg());
                            }
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Transport or parsing errors show a fixed network-failure message
                            // instead of the exception text.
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
