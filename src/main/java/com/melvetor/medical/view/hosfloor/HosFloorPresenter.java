/*
 * Sends the hosfloor request and routes the reply to the view if one is attached. GetEvaluateInfo
 * shows progress and posts the JSON string as the body of getEvaluateList. On a reply it calls
 * success with the data, or onFailure with the server message, and then hides progress.
 */
package com.melvetor.medical.view.hosfloor;

import android.util.Log;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;
import com.melvetor.medical.bean.EvaluateEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HosFloorPresenter extends BasePresenterImpl<HosFloorContract.View> implements HosFloorContract.Presenter {

	private RetrofitService service;

	public HosFloorPresenter() {
		service = RetrofitHelper.getInstance().getServer();
	}

	@Override
	public void GetEvaluateInfo(String param) {
		if (isViewAttached()) {
			mView.showProgress();
		}
		MediaType JSON = MediaType.parse("application/json; charset=utf-8");
		RequestBody requestBody = RequestBody.create(JSON, param);
		// The last observeOn decides where the observer runs, so every callback below reaches the
		// view on the Android main thread.
		service.getEvaluateList(requestBody)
				.subscribeOn(Schedulers.newThread())
				.observeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<EvaluateEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
					}
					@Override
					public void onNext(EvaluateEntity evaluateEntity) {
						if (isViewAttached()) {
							if (evaluateEntity.isOk()) {
								mView.success(evaluateEntity.getData());

							} else {
								mView.onFailure(evaluateEntity.getMsg());
							}
							mView.dismissProgress();
						}
					}

					@Override
					public void onError(Throwable e) {
						Log.e("RetrofitHelper:", "错误信息:" + e.toString());
						// Progress is not dismissed here, so the view's onFailure is what hides
						// the loading dialog.
						if (isViewAttached()) {
							mView.onFailure("网络连接失败，请稍后重试！");
						}
					}

					@Override
					public void onComplete() {
					}
				});



	}
}
