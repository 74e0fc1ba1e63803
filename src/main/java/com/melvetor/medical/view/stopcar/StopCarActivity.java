/*
 * Shows a parking-lot list in a RecyclerView inside a pull-to-refresh layout, acting as the MVP
 * view for StopCarPresenter. On creation it fills the list with two locally built entries;
 * getNetData builds a signed parameter map and asks the presenter for data, whose result arrives
 * in success and either replaces or extends the list according to refushType. The back button
 * closes the screen, except when util.check reports true for the click.
 */
package com.melvetor.medical.view.stopcar;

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

public class StopCarActivity extends MVPBaseActivity<StopCarContract.View, StopCarPresenter> implements StopCarContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * hoslist is passed to this adapter at construction and is also the list that success and
     * initData rebuild.
     */
    BaseRecyclerAdapter<EvaluateEntity.DataBean> mAdapter;

    List<EvaluateEntity.DataBean> hoslist = new ArrayList<>();
    private String s;
    int page = 1;
    /**
     * refushType chooses how success applies results: "1" replaces the list, "2" appends; any
     * other value leaves it unchanged.
     */
    String refushType = "1";

    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_car);
        // Binding must come before anything touches title, recyclerView or refreshLayout, which
        // are null until then; SetAdapterData must run before initData, which calls
        // mAdapter.refresh.
        ButterKnife.bind(this);
        title.setText("停车场信息");
        initRefreshView();
        SetAdapterData();
        initData();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // When util.check reports true for this view id, the click is dropped before the switch.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Clears first so repeated calls do not duplicate entries; only the name is displayed, so the
     * time value never appears on screen.
     */
    void initData() {
        EvaluateEntity.DataBean dataBean = new EvaluateEntity.DataBean();
        dataBean.setName("东门停车场");
        dataBean.setTime("13800000000");
        EvaluateEntity.DataBean dataBean1 = new EvaluateEntity.DataBean();
        dataBean1.setName("西门停车场");
        dataBean1.setTime("13800000000");
        hoslist.clear();
        hoslist.add(dataBean);
        hoslist.add(dataBean1);
        mAdapter.refresh(hoslist);
    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<EvaluateEntity.DataBean>(hoslist, R.layout.item_stop_car) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, EvaluateEntity.DataBean model, int position) {
                // Each row shows only the entry's name, in tv_tcc.
                holder.text(R.id.tv_tcc, model.getName());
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
    public void success(List<EvaluateEntity.DataBean> data) {
        // With "1", a result of three items leaves hoslist at exactly three; with "2", three items
        // on top of two leave five, and only the three new ones go to loadmore.
        if (refushType.equals("1")) {
            hoslist.clear();
            hoslist.addAll(data);
            mAdapter.refresh(hoslist);
        } else if (refushType.equals("2")) {
            hoslist.addAll(data);
            mAdapter.loadmore(data);
        }
    }

    @Override
    public void onFailure(String msg) {
        // Hides the loader itself and shows a fixed toast; the msg argument is not displayed.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, "网络请求失败！");
    }

    /**
     * Builds the request parameters, signs them against the /scys/getDoctorHos path and sends the
     * map as JSON; the cast needs GetEvaluate to return a SortedMap at runtime or it throws
     * ClassCastException.
     */
    void getNetData(int type) {
        RMParams params = new RMParams(getContext());
        Map<String, Object> map = params.GetEvaluate();
        String sign = SignUtils.getSign((SortedMap<String, Object>) map, "/scys/getDoctorHos");
        // verify is added after signing, so the signature covers only the original parameters.
        map.put("verify", sign);
        mPresenter.GetEvaluateInfo(new Gson().toJson(map));
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Neither listener fetches data: each only ends its own animation 1000 ms later through a
        // delayed post on the layout's view.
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
