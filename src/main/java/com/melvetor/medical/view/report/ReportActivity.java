/*
 * Shows a list of report entries with pull-to-refresh and load-more, and opens
 * ReportDetailsActivity when a row is tapped. onCreate binds views, sets up the refresh header and
 * footer, builds mAdapter over hoslist and then fills hoslist with one locally built entry;
 * initData depends on mAdapter already existing. Presenter results arrive in success, which
 * replaces or appends rows depending on refushType. onFailure hides the loading dialog and shows a
 * toast. getNetData builds a signed JSON request for the presenter.
 */
package com.melvetor.medical.view.report;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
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

public class ReportActivity extends MVPBaseActivity<ReportContract.View, ReportPresenter> implements ReportContract.View {

    /**
     * Backed by hoslist; success and initData update the list and the adapter together.
     */
    BaseRecyclerAdapter<EvaluateEntity.DataBean> mAdapter;
    List<EvaluateEntity.DataBean> hoslist = new ArrayList<>();
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;//刷新控件
    int page = 1;
    /**
     * "1" makes success replace the rows and "2" makes it append them.
     */
    String refushType = "1";//1刷新,2添加 刚进页面时是刷新
    private String s;

    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        title.setText("报告列表");
        initRefreshView();
        SetAdapterData();
        initData();

    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id the click is ignored, which drops
        // rapid repeats.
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

    /**
     * Fills the list with a single entry built here (name 内科) without any request, using
     * mAdapter.refresh, so SetAdapterData must have run first.
     */
    void initData() {
        EvaluateEntity.DataBean bean = new EvaluateEntity.DataBean();
        bean.setName("内科");
        bean.setTime("13000000000");
        hoslist.clear();
        hoslist.add(bean);
        mAdapter.refresh(hoslist);
    }
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are inflated from item_report over the shared hoslist.
        mAdapter = new BaseRecyclerAdapter<EvaluateEntity.DataBean>(hoslist, R.layout.item_report) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, EvaluateEntity.DataBean model, int position) {

            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen with no extras, whichever row is tapped.
                startActivity(new Intent(ReportActivity.this,ReportDetailsActivity.class));
            }
        });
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
    public void success(List<EvaluateEntity.DataBean> list) {
        // Example: with refushType "1" and three results, hoslist ends with exactly those three;
        // with "2" they are added after the existing rows.
        if (refushType.equals("1")) {
            hoslist.clear();
            hoslist.addAll(list);
            mAdapter.refresh(hoslist);
        } else if (refushType.equals("2")) {
            hoslist.addAll(list);
            mAdapter.loadmore(list);
        }
    }

    @Override
    public void onFailure(String message) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, "网络请求失败！");
    }


    void getNetData(int pager) {
        RMParams rmParams = new RMParams(getContext());
        Map map = rmParams.GetEvaluate();
        // The signature is computed over the sorted parameters before "verify" is added, so the
        // verify value is not part of what it signs; the cast requires GetEvaluate to return a
        // SortedMap.
        String verify = SignUtils.getSign((SortedMap) map, "/scys/getDoctorHos");
        map.put("verify", verify);
        Gson gson = new Gson();
        // The signed map goes to the presenter as a JSON string.
        String json = gson.toJson(map);
        mPresenter.GetEvaluateInfo(json);
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //设置 Header 为 Material样式
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        //设置 Footer 样式
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {

                // Load-more and refresh each just close their indicator after 1000 ms; neither
                // handler requests data.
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
