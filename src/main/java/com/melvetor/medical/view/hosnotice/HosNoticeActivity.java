/*
 * Shows the hospital notice list ("医院通知") in a RecyclerView wrapped in a pull-to-refresh layout.
 * onCreate binds views, sets up the refresh header and footer, and creates the adapter over
 * hoslist. It then fills hoslist with four local entries, so the adapter must exist before
 * initData runs. The presenter callback success either replaces or appends rows depending on
 * refushType. getNetData builds a signed JSON body and hands it to the presenter, which reports
 * back through success or onFailure.
 */
package com.melvetor.medical.view.hosnotice;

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

public class HosNoticeActivity extends MVPBaseActivity<HosNoticeContract.View, HosNoticePresenter> implements HosNoticeContract.View {
    /**
     * "1" makes success replace the rows and "2" makes it append them. Any other value ignores
     * incoming results.
     */
    String refushType = "1";
    private String s;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    int page = 1;
    AntiShake util = new AntiShake();
    @BindView(R.id.title)
    TextView title;
    /**
     * The same list is passed to the adapter constructor and later to refresh, and it is also
     * mutated in place.
     */
    List<EvaluateEntity.DataBean> hoslist = new ArrayList<>();
    BaseRecyclerAdapter<EvaluateEntity.DataBean> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_notice);
        ButterKnife.bind(this);
        title.setText("医院通知");
        initRefreshView();
        SetAdapterData();
        initData();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (util.check(view.getId())) return;//防抖
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }

    }

    void initData() {
        // Four fixed entries, each with a name and the same time string, fill the list without a
        // network call.
        EvaluateEntity.DataBean dataBean = new EvaluateEntity.DataBean();
        dataBean.setName("内科");
        dataBean.setTime("13000000000");

        EvaluateEntity.DataBean dataBean1 = new EvaluateEntity.DataBean();
        dataBean1.setName("外科");
        dataBean1.setTime("13000000000");

        EvaluateEntity.DataBean dataBean2 = new EvaluateEntity.DataBean();
        dataBean2.setName("皮肤科");
        dataBean2.setTime("13000000000");

        EvaluateEntity.DataBean dataBean3 = new EvaluateEntity.DataBean();
        dataBean3.setName("整形科");
        dataBean3.setTime("13000000000");
        // Cleared first, so calling initData again leaves exactly four rows.
        hoslist.clear();
        hoslist.add(dataBean);
        hoslist.add(dataBean1);
        hoslist.add(dataBean2);
        hoslist.add(dataBean3);
        mAdapter.refresh(hoslist);

    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row inflates item_hos_notice.
        mAdapter = new BaseRecyclerAdapter<EvaluateEntity.DataBean>(hoslist, R.layout.item_hos_notice) {
            @Override
            protected void onBindViewHolder(final SmartViewHolder holder, EvaluateEntity.DataBean model, int position) {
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
    public void success(List<EvaluateEntity.DataBean> list) {
        // Example: with refushType "1", three incoming items leave hoslist holding exactly those
        // three. With "2" they are appended after the current rows.
        if (refushType.equals("1")) {
            hoslist.clear();
            hoslist.addAll(list);
            mAdapter.refresh(hoslist);
        } else if (refushType.equals("2")) {
            hoslist.addAll(list);
            // loadmore receives only the new batch, while hoslist gets it added to its full
            // contents.
            mAdapter.loadmore(list);
        }

    }

    @Override
    public void onFailure(String msg) {
        // Hides the loading indicator, because the presenter's error path does not call
        // dismissProgress. The toast text is fixed, so msg is not shown.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, "网络请求失败！");
    }

    void getNetData(int page) {
        // The cast below requires RMParams to return a SortedMap, or a ClassCastException is
        // thrown.
        Map map = new RMParams(getContext()).GetEvaluate();
        String sign = SignUtils.getSign((SortedMap) map, "/scys/getDoctorHos");
        // "verify" is added only after signing, so the signature covers every other parameter but
        // not itself.
        map.put("verify", sign);
        String jsonStr = new Gson().toJson(map);
        mPresenter.GetEvaluateInfo(jsonStr);
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header is shown without its bezier wave, and the footer uses a scaling ball-pulse
        // spinner.
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        //刷新监听
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Both load-more and refresh only close their animation after 1000 ms. Neither
                // changes the list.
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
