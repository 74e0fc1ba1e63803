/*
 * Shows a list of entries inside a pull-to-refresh layout and opens the details screen when a row
 * is tapped. onCreate binds the views, sets up the refresh header and footer, builds the adapter
 * over hoslist, and then fills the list with four fixed entries. Server results arrive through
 * success, which replaces or extends hoslist depending on refushType. getNetData builds a signed
 * JSON request and hands it to the presenter. SetAdapterData must run before initData, because
 * initData calls mAdapter.refresh and mAdapter is null until the adapter is built.
 */
package com.melvetor.medical.view.drug;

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

public class DrugActivity extends MVPBaseActivity<DrugContract.View, DrugPresenter> implements DrugContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    BaseRecyclerAdapter<EvaluateEntity.DataBean> mAdapter;
    /**
     * This same list instance is passed to the adapter constructor and is always cleared or
     * extended in place rather than replaced.
     */
    List<EvaluateEntity.DataBean> hoslist = new ArrayList<>();
    int page = 1;
    /**
     * A value of "1" makes success replace the list and "2" makes it append; with any other value,
     * success drops the results.
     */
    String refushType = "1";

    private String s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug);
        // Binding has to happen before the title is set, because title stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);

        title.setText("北京协和医院");
        initRefreshView();
        SetAdapterData();
        initData();
    }

    AntiShake util = new AntiShake();

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Returns early when util.check returns true for this view id, so that tap does nothing.
        if (util.check(view.getId())) return;
        if (view.getId() == R.id.back) finish();
    }

    // Fills the list with a fixed set of departments
    void initData() {
        EvaluateEntity.DataBean internalBean = new EvaluateEntity.DataBean();
        internalBean.setName("内科");
        internalBean.setTime("13000000000");

        EvaluateEntity.DataBean surgeryBean = new EvaluateEntity.DataBean();
        surgeryBean.setName("外科");
        surgeryBean.setTime("13000000000");

        EvaluateEntity.DataBean skinBean = new EvaluateEntity.DataBean();
        skinBean.setName("皮肤科");
        skinBean.setTime("13000000000");

        EvaluateEntity.DataBean plasticBean = new EvaluateEntity.DataBean();
        plasticBean.setName("整形科");
        plasticBean.setTime("13000000000");

        // Clearing first means repeated calls still leave exactly four entries instead of piling
        // up duplicates.
        hoslist.clear();
        hoslist.add(internalBean);
        hoslist.add(surgeryBean);
        hoslist.add(skinBean);
        hoslist.add(plasticBean);
        mAdapter.refresh(hoslist);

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
    public void success(List<EvaluateEntity.DataBean> dataBeans) {
        // Example: with 4 rows shown, a batch of 3 under "1" leaves 3 rows, while the same batch
        // under "2" leaves 7, and only the 3 new rows are passed to loadmore.
        if (refushType.equals("1")) {
            hoslist.clear();
            hoslist.addAll(dataBeans);
            mAdapter.refresh(hoslist);
        } else if (refushType.equals("2")) {
            hoslist.addAll(dataBeans);
            mAdapter.loadmore(dataBeans);
        }
    }

    @Override
    public void onFailure(String msg) {
        // The loading dialog is hidden here as well, because the presenter's error path calls only
        // onFailure and never dismissProgress.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, "网络请求失败！");
    }

    void getNetData(int page) {
        // The map is cast to SortedMap for signing, so RMParams must return a sorted map or the
        // cast throws ClassCastException.
        Map map = new RMParams(getContext()).GetEvaluate();
        // The signature is computed over the parameters and the path before "verify" is added, so
        // the signature is not part of its own input.
        map.put("verify", SignUtils.getSign((SortedMap) map, "/scys/getDoctorHos"));
        Gson gson = new Gson();
        mPresenter.GetEvaluateInfo(gson.toJson(map));
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Both listeners only end their spinner after 1000 ms and leave the list
                // unchanged.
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

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // onBindViewHolder is empty, so every row shows the item_drug layout as it is, with no
        // field taken from its model.
        mAdapter = new BaseRecyclerAdapter<EvaluateEntity.DataBean>(hoslist, R.layout.item_drug) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, EvaluateEntity.DataBean model, int position) {
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row opens the same details screen with no extras, whatever its position.
                startActivity(new Intent(DrugActivity.this, DrugDetailsActivity.class));
            }
        });
    }
}
