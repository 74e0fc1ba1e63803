/*
 * Lists the tasks of one health plan, whose planId is stored in the fragment arguments. The list
 * is fetched again each time the fragment becomes visible, so a task completed on the detail
 * screen shows its new status on return. Tapping a row opens the detail screen with that row's
 * projectId. The inner adapter shows each task's day number, its name and an optional completion
 * icon and label.
 */
package com.melvetor.medical.ui.health.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.health.HealthPlanTaskListResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：计划任务列表
 **/
public class HealthPlanTaskFragment extends BaseFragment {

    @BindView(R.id.rv_health_plan_task)
    RecyclerView rvHealthPlanTask;

    private HealthPlanTaskAdapter healthPlanTaskAdapter;
    /**
     * Factory that stores planId in the arguments, where onSupportVisible reads it back.
     */
    public static HealthPlanTaskFragment newInstance(String planId){
        Bundle bundle = new Bundle();
        bundle.putString("planId", planId);
        HealthPlanTaskFragment fragment = new HealthPlanTaskFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_plan_task;
    }

    @Override
    public void initView() {
        // The adapter starts empty, and rows appear only after the first list request succeeds.
        healthPlanTaskAdapter = new HealthPlanTaskAdapter(new ArrayList<>());
        healthPlanTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, HealthPlanTaskDetailActivity.class);
                // The position indexes the adapter's current data, so it matches the list that was
                // last loaded.
                intent.putExtra("projectId", healthPlanTaskAdapter.getData().get(position).getProjectId());
                startActivity(intent);
            }
        });
        rvHealthPlanTask.setLayoutManager(new LinearLayoutManager(activity));
        rvHealthPlanTask.setAdapter(healthPlanTaskAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility change to visible, not only once, so each return brings a fresh
        // list.
        HealthApi.getPlanTaskList(getArguments().getString("planId"), new JsonCallback<BaseResult<List<HealthPlanTaskListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<HealthPlanTaskListResult>> data) {
                List<HealthPlanTaskListResult> resultList = data.getData();
                // Replaces the whole list instead of merging, so rows removed on the server
                // disappear.
                healthPlanTaskAdapter.replaceData(resultList);
            }

        });
    }

    class HealthPlanTaskAdapter extends BaseQuickAdapter<HealthPlanTaskListResult, BaseViewHolder> {

        public HealthPlanTaskAdapter(List<HealthPlanTaskListResult> data) {
            super(R.layout.item_health_plan_task, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealthPlanTaskListResult item) {
            // The day number is wrapped in the label text, so day 3 is shown as 第3天.
            helper.setText(R.id.tv_task_day, "第"+item.getDayOfPlan()+"天");
            helper.setText(R.id.tv_task_name, item.getProjectName());

            Integer status = item.getCompleteStatus();
            // In this adapter library, the second setGone argument is visibility: false hides the
            // view and true shows it. A null status therefore hides both the icon and the label.
            if(status==null){
                helper.setGone(R.id.iv_complete_status, false);
                helper.setGone(R.id.tv_complete_status, false);
            }else{
                helper.setGone(R.id.iv_complete_status, true);
                helper.setGone(R.id.tv_complete_status, true);
                // Status 1 gets the complete icon and label, and any other non-null value gets the
                // uncompleted ones.
                helper.setImageResource(R.id.iv_complete_status, status==1 ? R.drawable.task_complete : R.drawable.task_uncomplete);
                helper.setText(R.id.tv_complete_status, status==1 ? "已完成" : "未完成");
            }
        }
    }
}
