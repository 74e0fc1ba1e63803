/*
 * Shows a list screen with a fixed title and the department name taken from the launching intent's
 * "name" extra. onCreate binds the views, sets up pull-to-refresh and an adapter over hoslist,
 * then fills hoslist with local entries. getNetData signs a request map and hands it to the
 * presenter as JSON. The presenter's reply comes back through success or onFailure, which write to
 * the same hoslist the adapter shows.
 */
package com.melvetor.medical.view.hosfloor;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.EvaluateEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class HosFloorActivity extends MVPBaseActivity<HosFloorContract.View, HosFloorPresenter> implements HosFloorContract.View{
	BaseRecyclerAdapter<EvaluateEntity.DataBean> mAdapter;
	List<EvaluateEntity.DataBean> hoslist = new ArrayList<>();
	@BindView(R.id.refreshLayout)
	RefreshLayout refreshLayout;
	@BindView(R.id.recycleView)
	RecyclerView recyclerView;
	@BindView(R.id.tv_ks)
	TextView tv_ks;
	@BindView(R.id.title)
	TextView title;
	int page = 1;
	String refushType = "1";
	/**
	 * onViewClicked drops a click whenever util.check returns true for the view's id.
	 */
	AntiShake util = new AntiShake();
	private String s;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hos_floor);
		ButterKnife.bind(this);
		title.setText("院内地图");
		tv_ks.setText(getIntent().getStringExtra("name"));
		// SetAdapterData must run before initData, because initData calls mAdapter.refresh and
		// needs the adapter to exist.
		initRefreshView();
		SetAdapterData();
		initData();
	}

	@OnClick({R.id.back})
	public void onViewClicked(View view) {
		if (util.check(view.getId()))
			return;
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			default:
				break;
		}
	}

	void initData() {
		EvaluateEntity.DataBean bean = new EvaluateEntity.DataBean();
		bean.setName("内科");
		bean.setTime("13000000000");
		EvaluateEntity.DataBean bean1 = new EvaluateEntity.DataBean();
		bean1.setName("外科");
		bean1.setTime("13000000000");
		EvaluateEntity.DataBean bean2 = new EvaluateEntity.DataBean();
		bean2.setName("皮肤科");
		bean2.setTime("13000000000");
		EvaluateEntity.DataBean bean3 = new EvaluateEntity.DataBean();
		bean3.setName("整形科");
		bean3.setTime("13000000000");
		// Clearing first means repeated calls replace the list instead of growing it. Five entries
		// are added, so the rows read F1 to F5.
		hoslist.clear();
		hoslist.add(bean);
		hoslist.add(bean1);
		hoslist.add(bean2);
		hoslist.add(bean3);
		hoslist.add(bean3);
		mAdapter.refresh(hoslist);
	}

	private void SetAdapterData() {
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mAdapter = new BaseRecyclerAdapter<EvaluateEntity.DataBean>(hoslist,R.layout.item_hos_floor) {
			@Override
			protected void onBindViewHolder(SmartViewHolder holder, EvaluateEntity.DataBean data, int position) {
				// Each row shows only a label built from its position, so position 0 reads F1 and
				// position 4 reads F5. The bean's fields are not displayed.
				holder.text(R.id.tv_ks,"F"+(position+1));
			}
		};
		recyclerView.setAdapter(mAdapter);
	}

	@Override
	public void showProgress() {
		LoadingUtil.showLoad(this);
	}

	@Override
	public void dismissProgress() {
		LoadingUtil.hideLoad();
	}

	@Override
	public void success(List<EvaluateEntity.DataBean> consultBean) {
		// When refushType is "1" the response replaces hoslist. When it is "2" the response is
		// appended to hoslist and passed to mAdapter.loadmore. Any other value ignores the
		// response.
		if (refushType.equals("1")) {
			hoslist.clear();
			hoslist.addAll(consultBean);
			mAdapter.refresh(hoslist);
		} else if (refushType.equals("2")) {
			hoslist.addAll(consultBean);
			mAdapter.loadmore(consultBean);
		}

	}

	@Override
	public void onFailure(String info) {
		// Hides the loading dialog here because the presenter's error path calls onFailure without
		// calling dismissProgress.
		LoadingUtil.hideLoad();
		ToastUtils.showToast(this, "网络请求失败！");
	}

	/**
	 * Builds the request map and adds a "verify" signature for the "/scys/getDoctorHos" path, then
	 * sends the map to the presenter as JSON.
	 */
	void getNetData(int page) {
		RMParams params = new RMParams(getContext());
		Map map = params.GetEvaluate();
		// The signature is computed over the entries that exist before verify itself is put into
		// the map.
		map.put("verify", SignUtils.getSign((SortedMap) map, "/scys/getDoctorHos"));
		mPresenter.GetEvaluateInfo(new Gson().toJson(map));
	}

	private void initRefreshView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
		refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
		// Both callbacks only post a task that closes the footer or header spinner after 1000 ms.
		// Neither one requests data.
		refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
			@Override
			public void onLoadmore(final RefreshLayout refreshlayout) {
				refreshLayout.getLayout().postDelayed(new Runnable() {
					@Override
					public void run() {
						refreshlayout.finishLoadmore();
					}
				}, 1000);
			}

			@Override
			public void onRefresh(final RefreshLayout refreshlayout) {
				refreshlayout.getLayout().postDelayed(new Runnable() {
					@Override
					public void run() {
						refreshlayout.finishRefresh();
					}
				}, 1000);
			}
		});

	}
}
