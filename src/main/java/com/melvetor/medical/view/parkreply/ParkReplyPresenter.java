/*
 * Sends the reply screen's three requests (list, post and delete) through a RetrofitService, each
 * as a JSON request body, and routes each response back to the view on the Android main thread.
 * Every callback checks isViewAttached first, so a response that arrives after the view detaches
 * is dropped. A response whose isOk is false goes to onFailure with the server's message, and a
 * transport error goes there with a fixed text. Only the list request shows and dismisses a
 * progress indicator.
 */
package com.melvetor.medical.view.parkreply;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.HfListEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ParkReplyPresenter extends BasePresenterImpl<ParkReplyContract.View> implements ParkReplyContract.Presenter
{
    private RetrofitService service;

    public ParkReplyPresenter()
    {
        // The service is taken once from the RetrofitHelper singleton and reused for every request
        // this presenter makes.
        service = RetrofitHelper.getInstance().getServer();
    }

    @Override
    public void GetHfPlList(String json)
    {
        // Progress is shown only when a view is attached. onNext and onError below dismiss it, but
        // only if the view is still attached at that point.
        if (isViewAttached())
        {
            mView.showProgress();
        }
        // The caller's string is sent unchanged as the body with a JSON UTF-8 content type; it is
        // not parsed here.
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The request is made on a new thread, and the last observeOn decides delivery, so the
        // view methods run on the main thread.
        service.GetHfList(mRequestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HfListEntity>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(HfListEntity hfListEntity)
                    {
                        if (isViewAttached())
                        {
                            mView.dismissProgress();
                            // A response that arrives but is not ok still dismisses progress, then
                            // goes to onFailure with the server message instead of to success.
                            if (hfListEntity.isOk())
                            {
                                mView.success(hfListEntity.getData().getCommentList());
                            } else
                            {
                                mView.onFailure(hfListEntity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Any transport or parsing error reaches onError. The view gets a fixed
                        // network-failure text rather than the exception's message.
                        if (isViewAttached())
                        {
                            mView.dismissProgress();
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }

    @Override
    public void ToHf(String json)
    {
        // ToHf shows no progress, so its only view callbacks are hfSuccess or onFailure.
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.ToHf(mRequestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(Base base)
                    {
                        if (isViewAttached())
                        {
                            if (base.isOk())
                            {
                                mView.hfSuccess(base);
                            } else
                            {
                                mView.onFailure(base.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // The stack trace is printed even when no view is attached to receive the
                        // message.
                        e.printStackTrace();
                        if (isViewAttached())
                        {
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }

    @Override
    public void DelHf(String json)
    {
        // Follows the same flow as ToHf but calls ToDelHf and reports success through delSuccess.
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        service.ToDelHf(mRequestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(Base base)
                    {
                        if (isViewAttached())
                        {
                            if (base.isOk())
                            {
                                mView.delSuccess(base);
                            } else
                            {
                                mView.onFailure(base.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        e.printStackTrace();
                        if (isViewAttached())
                        {
                            mView.onFailure("网络连接失败，请稍后重试！");
                        }
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }
}
