/*
 * Sends three requests through one shared RetrofitService and reports each result to the attached
 * view. Each method wraps the caller's string as a UTF-8 JSON RequestBody, subscribes on a new
 * thread, and receives callbacks on the Android main thread. When the response's isOk is true, it
 * goes to the matching success callback; otherwise the server's message goes to onFailure. A
 * transport error sends a fixed message to onFailure. Progress is shown before the request and
 * dismissed after either outcome.
 */
package com.melvetor.medical.view.main.tab2.friend_detail;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.GoodFriendDetailsBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodFriendDetailsPresenter extends BasePresenterImpl<GoodFriendDetailsContract.View>
    implements GoodFriendDetailsContract.Presenter {

  /**
   * Fetched once from the RetrofitHelper singleton in the constructor and used by all three
   * requests.
   */
  private RetrofitService service;

  public GoodFriendDetailsPresenter() {
    this.service = RetrofitHelper.getInstance().getServer();
  }

  @Override
  public void getFriendDetails(String requestBody) {
    // Calls mView with no attachment check, unlike the other two methods, so a view must be
    // attached before this is called.
    mView.showProgress();
    // The string is sent as it is, so the caller must pass already-serialized JSON.
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
    // subscribeOn runs the request on a new thread; the last observeOn delivers onNext and onError
    // on the main thread, where the view can be updated.
    service.FamilyFriendDetailsData(body).
        subscribeOn(Schedulers.newThread())
        .observeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<GoodFriendDetailsBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            // The Disposable is only logged, not stored, so nothing here cancels the request.
            Log.e("onSubscribe",  d.toString());
          }

          @Override
          public void onNext(GoodFriendDetailsBean value) {
            Log.e("RetrofitHelper1 ", value.toString());
            // Catches exceptions thrown by the view callbacks; if one throws, dismissProgress is
            // skipped and the stack trace is printed.
            try {
              // A null response is reported to the view with a fixed message.
              if (value != null) {
                if (value.isOk()) {
                  mView.onFriendDetailsSuccess(value);
                } else {
                  mView.onFailure(value.getMsg());
                }
              } else {
                mView.onFailure("请求为空");
              }
              mView.dismissProgress();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onError(Throwable e) {
            // The view is touched only while it is attached; the error is logged either way.
            if (isViewAttached()) {
              mView.onFailure("网络请求异常！");
              mView.dismissProgress();
            }
            Log.e("onError:", "错误信息:" + e.toString());
          }

          @Override
          public void onComplete() {
            // Only logs; progress was already dismissed in onNext.
            Log.e("onComplete:", "onComplete:");
          }
        });
  }

  @Override
  public void DeleteFriendPeople(String requestBody) {
    // Progress is shown only when a view is attached; the request is sent either way.
    if (isViewAttached()) {
      mView.showProgress();
    }
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
    service.DeletePeopleData(body).
        subscribeOn(Schedulers.newThread())
        .observeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Base>() {
          @Override
          public void onSubscribe(Disposable d) {
            Log.e("onSubscribe",  d.toString());
          }

          @Override
          public void onNext(Base value) {
            Log.e("RetrofitHelper - onNext", value.toString());
            // When no view is attached, the response is logged and then discarded.
            if (isViewAttached()) {
              if (value.isOk()) {
                mView.onDeleteSuccess(value);
              } else {
                mView.onFailure(value.getMsg());
              }
              mView.dismissProgress();
            }
          }

          @Override
          public void onError(Throwable e) {
            // Sends the same fixed network-failure message used by the other requests.
            if (isViewAttached()) {
              mView.onFailure("网络请求异常！");
              mView.dismissProgress();
            }
          }

          @Override
          public void onComplete() {
            Log.e("onComplete:", "onComplete:");
          }
        });
  }

  @Override
  public void NoticeSchedule(String requestBody) {
    if (isViewAttached()) {
      mView.showProgress();
    }
    // Same flow as the delete request, except that success goes to onNoticeSuccess.
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
    service.NoticeScheduleData(body).
        subscribeOn(Schedulers.newThread())
        .observeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Base>() {
          @Override
          public void onSubscribe(Disposable d) {
            Log.e("onSubscribe",  d.toString());
          }

          @Override
          public void onNext(Base value) {
            Log.e("RetrofitHelper - onNext", value.toString());
            if (isViewAttached()) {
              if (value.isOk()) {
                mView.onNoticeSuccess(value);
              } else {
                mView.onFailure(value.getMsg());
              }
              mView.dismissProgress();
            }
          }

          @Override
          public void onError(Throwable e) {
            if (isViewAttached()) {
              mView.onFailure("网络请求异常！");
              mView.dismissProgress();
            }
          }

          @Override
          public void onComplete() {
            Log.e("onComplete:", "onComplete:");
          }
        });
  }
}
