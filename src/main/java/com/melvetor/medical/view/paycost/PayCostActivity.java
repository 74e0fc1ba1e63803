/*
 * Shows the pay-cost screen: a row of four tab buttons, a back button and a pull-to-refresh list
 * whose rows open PayCostDetailsActivity. onCreate binds views, then sets up the refresh layout
 * and the adapter, and SetAdapterData must run before success or initData because both call
 * mAdapter. Data goes out through getNetData, which signs a parameter map and hands it as JSON to
 * PayCostPresenter. The presenter answers with success or onFailure on the main thread. hoslist is
 * the list shared between those callbacks and the adapter, and refushType decides whether a result
 * replaces it or extends it.
 */
package com.melvetor.medical.view.paycost;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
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

public class PayCostActivity extends MVPBaseActivity<PayCostContract.View, PayCostPresenter> implements PayCostContract.View {

    @BindView(R.id.tab_one)
    RadioButton tab_one;
    @BindView(R.id.tab_two)
    RadioButton tab_two;
    @BindView(R.id.tab_three)
    RadioButton tab_three;
    @BindView(R.id.tab_four)
    RadioButton tab_four;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    private String message;
    /**
     * Handed to the adapter when it is built; success and initData change this list and then push
     * it to mAdapter.
     */
    List<EvaluateEntity.DataBean> hoslist = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    int page = 1;
    /**
     * success acts only on "1" and "2"; with any other value a result is dropped without touching
     * the list.
     */
    String refushType = "1";//1刷新，2加载更多
    BaseRecyclerAdapter<EvaluateEntity.DataBean> mAdapter;
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_cost);
        ButterKnife.bind(this);
        title.setText("就医缴费");
        initRefreshView();
        // Runs after initRefreshView; both set a LinearLayoutManager, and the one set here is the
        // one the RecyclerView keeps.
        SetAdapterData();
    }

    @OnClick({R.id.back, R.id.tab_one, R.id.tab_two, R.id.tab_four, R.id.tab_three})
    public void onViewClicked(View view) {
        // Clicks for which util.check returns true for this view id are dropped before any branch
        // runs.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Each tab branch clears the other three buttons, so at most one of the four stays
            // checked; the clicked RadioButton checks itself.
            case R.id.tab_one:
                tab_two.setChecked(false);
                tab_three.setChecked(false);
                tab_four.setChecked(false);
                break;
            case R.id.tab_two:
                tab_one.setChecked(false);
                tab_three.setChecked(false);
                tab_four.setChecked(false);
                break;
            case R.id.tab_three:
                tab_one.setChecked(false);
                tab_two.setChecked(false);
                tab_four.setChecked(false);
                break;
            case R.id.tab_four:
                tab_one.setChecked(false);
                tab_two.setChecked(false);
                tab_three.setChecked(false);
                break;
        }
    }

    /**
     * Clears hoslist first so repeated calls still leave exactly four fixed entries, then
     * refreshes the adapter; mAdapter must already exist or this throws.
     */
    void initData(){
        EvaluateEntity.DataBean bean1 = new EvaluateEntity.DataBean();
        bean1.setName("内科");
        bean1.setTime("13800000000");
        EvaluateEntity.DataBean bean2 = new EvaluateEntity.DataBean();
        bean2.setName("外科");
        bean2.setTime("13800000000");
        EvaluateEntity.DataBean bean3 = new EvaluateEntity.DataBean();
        bean3.setName("皮肤科");
        bean3.setTime("13800000000");
        EvaluateEntity.DataBean bean4 = new EvaluateEntity.DataBean();
        bean4.setName("整形科");
        bean4.setTime("13800000000");
        hoslist.clear();
        hoslist.add(bean1);
        hoslist.add(bean2);
        hoslist.add(bean3);
        hoslist.add(bean4);
        mAdapter.refresh(hoslist);
    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows inflate item_pay_cost, and onBindViewHolder writes nothing into them, so each row
        // shows its layout as inflated.
        mAdapter = new BaseRecyclerAdapter<EvaluateEntity.DataBean>(hoslist, R.layout.item_pay_cost) {
            @Override
            protected void onBindViewHolder(final SmartViewHolder holder, final EvaluateEntity.DataBean model, int position) {
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row opens the same details screen; neither position nor model is passed in
                // the Intent.
                startActivity(new Intent(PayCostActivity.this, PayCostDetailsActivity.class));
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
    public void success(List<EvaluateEntity.DataBean> dt) {
        // Example: with 4 rows shown, a result of 3 entries in mode "1" leaves 3 rows, while in
        // mode "2" hoslist grows to 7 and only the 3 new entries go to loadmore.
        if (refushType.equals("1")) {
            hoslist.clear();
            hoslist.addAll(dt);
            mAdapter.refresh(hoslist);
        } else if (refushType.equals("2")) {
            hoslist.addAll(dt);
            mAdapter.loadmore(dt);
        }
    }

    @Override
    public void onFailure(String msg) {
        // Hides the loading dialog here because the presenter's onError path calls only onFailure
        // and not dismissProgress.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, "网络请求失败！");
    }

    void getNetData(int type){
        RMParams me = new RMParams(getContext());
        Map map = me.GetEvaluate();
        // The cast needs GetEvaluate to return a SortedMap, or it throws ClassCastException;
        // SignUtils takes the sorted form.
        SortedMap smap = (SortedMap) map;
        String sign = SignUtils.getSign(smap, "/scys/getDoctorHos");
        // verify is added only after signing, so the signature covers the other parameters and not
        // itself.
        map.put("verify", sign);
        Gson son = new Gson();
        String json = son.toJson(map);
        // The presenter shows progress, posts this JSON and answers through success or onFailure.
        mPresenter.GetEvaluateInfo(json);
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Both callbacks only end the header or footer animation 1000 ms later; neither changes
        // page or refushType, and neither requests data.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(final RefreshLayout layout) {
                layout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layout.finishRefresh();
                    }
                }, 1000);
            }

            @Override
            public void onLoadmore(final RefreshLayout layout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layout.finishLoadmore();
                    }
                }, 1000);
            }
        });
    }
}
