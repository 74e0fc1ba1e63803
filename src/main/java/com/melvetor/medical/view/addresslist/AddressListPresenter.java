/*
 * Fetches the whole address list from the shared Retrofit service and reports it to the attached
 * view. The request runs on the io scheduler and the reply is handled on the main thread, where
 * isOk() selects either onSuccess or a fixed failure message; a network error produces a different
 * fixed message. Progress is shown first and dismissed on each outcome, and every view call is
 * skipped once the view detaches.
 */
package com.melvetor.medical.view.addresslist;

import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.AddressListEntity;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddressListPresenter extends BasePresenterImpl<AddressListContract.View> implements AddressListContract.Presenter {

    private RetrofitService service = RetrofitHelper.getInstance().getServer();

    @Override
    public void getAddressListData(String page) {

        if (isViewAttached()) {
            mView.showProgress();
        }
        // The page argument is not sent, because GetAddresslist takes no parameters.
        Observable<AddressListEntity> observable = service.GetAddresslist();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new Observer<AddressListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(AddressListEntity entity) {
                        if (entity.isOk()) {
                            if (isViewAttached()) {
                                // Progress is dismissed before onSuccess, so the list is drawn
                                // after the loader hides.
                                mView.dismissProgress();
                                mView.onSuccess(entity);
                            }
                        } else if (isViewAttached()) {
                            mView.dismissProgress();
                            mView.onFail("获取地址列表失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            mView.onFail("网络连接失败，请稍后重试！");
                            mView.dismissProgress();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
