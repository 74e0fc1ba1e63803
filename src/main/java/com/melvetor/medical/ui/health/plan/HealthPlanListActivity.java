/*
 * Lists health plans in a vertical RecyclerView and opens the detail screen for a tapped item,
 * passing its id as "planId". The list is fetched in initData and again in onRestart. Because of
 * this, joining or quitting a plan on the detail screen is reflected when the user comes back.
 */
package com.melvetor.medical.ui.health.plan;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.HealthPlanAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.HealthPlanListResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HealthPlanListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_health_plan)
    RecyclerView rvHealthPlan;
    private HealthPlanAdapter healthPlanAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_plan_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("健康计划");
        // Starts empty; rows appear only after getPlanList succeeds.
        healthPlanAdapter = new HealthPlanAdapter(new ArrayList<HealthPlanListResult>());
        healthPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, HealthPlanDetailActivity.class);
                // Reads the id from the adapter's current data at tap time, so it matches whatever
                // list was last loaded.
                intent.putExtra("planId",healthPlanAdapter.getData().get(position).getPlanId());
                startActivity(intent);
            }
        });
        rvHealthPlan.setLayoutManager(new LinearLayoutManager(activity));
        rvHealthPlan.setAdapter(healthPlanAdapter);

    }

    @Override
    public void initData() {
        getPlanList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getPlanList();
    }

    private void getPlanList() {
        HealthApi.getPlanList(new JsonCallback<BaseResult<List<HealthPlanListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<HealthPlanListResult>> result) {
                // Replaces rather than appends, so repeated fetches never duplicate rows.
                healthPlanAdapter.replaceData(result.getData());
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
