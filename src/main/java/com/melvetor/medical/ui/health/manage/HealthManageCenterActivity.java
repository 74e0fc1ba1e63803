/*
 * Shows the logged-in user's health tasks for the current month and opens task management.
 * initData sends two independent requests for the same user id. One fills the summary lines for
 * days completed and tasks completed, and the other fills the list of task records. The back view
 * and the right title text share one click handler that tells them apart by id.
 */
package com.melvetor.medical.ui.health.manage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.MonthTaskProgressResult;
import com.melvetor.medical.bean.health.TaskRecordResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.manage.task.HealthTaskListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 健康管理中心：本月任务完成情况和任务记录，进入健康任务管理
 */
public class HealthManageCenterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Its layout manager and adapter are set only when the task-record response arrives; until
     * then the list is empty.
     */
    private RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_manage_center;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("健康管理中心");
        ((TextView) findViewById(R.id.right)).setText("任务管理");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.right).setOnClickListener(this);
    }

    @Override
    public void initData() {
        String userId = CacheManager.getUserId();
        HealthApi.getMonthTaskProgress(userId, new JsonCallback<BaseResult<MonthTaskProgressResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<MonthTaskProgressResult> result) {
                MonthTaskProgressResult data = result.getData();
                // With null data both summary lines keep their layout text.
                if (data == null) return;
                // Each summary part is checked separately. For example, completeDay 12 and
                // dayOfMonth 30 give "本月完成12/30天".
                if (data.getRecordMonthDayVO() != null) {
                    ((TextView) findViewById(R.id.tv_month_day)).setText("本月完成" + data.getRecordMonthDayVO().getCompleteDay() + "/" + data.getRecordMonthDayVO().getDayOfMonth() + "天");
                }
                if (data.getRecordTaskMonthVO() != null) {
                    ((TextView) findViewById(R.id.tv_month_task)).setText("完成任务" + data.getRecordTaskMonthVO().getFinishedCount() + "/" + data.getRecordTaskMonthVO().getTaskTotal() + "个");
                }
            }
        });
        HealthApi.getTaskRecord(userId, new JsonCallback<BaseResult<List<TaskRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<TaskRecordResult>> result) {
                // A new adapter is built on each successful response, taking result.getData() as
                // its list.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(new BaseQuickAdapter<TaskRecordResult, BaseViewHolder>(R.layout.item_health_manage_task, result.getData()) {
                    @Override
                    protected void convert(BaseViewHolder helper, TaskRecordResult item) {
                        helper.setText(R.id.tv_task_name, item.getTaskName());
                        // 0：未完成，1：完成
                        boolean done = item.getCompleteStatus() != null && item.getCompleteStatus() == 1;
                        helper.setText(R.id.tv_task_info, done ? item.getFinishedInfo() : item.getUnfinishedInfo());
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any click other than the right text, which can only be back, closes the screen.
        if (v.getId() == R.id.right) {
            startActivity(new Intent(activity, HealthTaskListActivity.class));
        } else {
            finish();
        }
    }
}
