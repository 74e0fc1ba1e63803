/*
 * Pairs the hosfloor view's callbacks with its presenter. The presenter takes a JSON string, and
 * the view receives progress changes, the parsed list or a failure message.
 */
package com.melvetor.medical.view.hosfloor;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.EvaluateEntity;

import java.util.List;

public abstract class HosFloorContract {
	/**
	 * View层
	 */
	interface View extends BaseView {
		void showProgress();

		void dismissProgress();

		void success(List<EvaluateEntity.DataBean> dataBeans);
		void onFailure(String info);
	}

	/**
	 * Presenter层
	 */
	interface Presenter extends BasePresenter<View> {

		void GetEvaluateInfo(String param);
	}
}
