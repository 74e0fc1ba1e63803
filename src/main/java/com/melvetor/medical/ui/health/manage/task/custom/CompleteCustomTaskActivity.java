/*
 * Shows the name and active time window of one custom task and lets the user mark it done. It
 * reads two ids from the intent. The task id drives a detail request that fills the labels, and
 * the record id is sent when the add icon is tapped; a success reply to that request shows a toast
 * and closes the screen.
 */
package com.melvetor.medical.ui.health.manage.task.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.CustomHealthTaskResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;

/**
 * 完成打卡
 */
public class CompleteCustomTaskActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_time)
    TextView tvTaskTime;

    /**
     * Used only to fetch the details that are shown.
     */
    private String customizeTaskId;

    /**
     * Identifies the record that the complete request marks done, which is separate from the task
     * itself.
     */
    private String taskRecordId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_custom_task;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("健康打卡");
    }

    @Override
    public void initData() {
        customizeTaskId = getIntent().getStringExtra("customizeTaskId");
        taskRecordId = getIntent().getStringExtra("taskRecordId");

        // The labels stay empty until this reply arrives; no onError is overridden here.
        HealthApi.getCustomTaskDetail(customizeTaskId, new JsonCallback<BaseResult<CustomHealthTaskResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<CustomHealthTaskResult> result) {
                CustomHealthTaskResult data = result.getData();
                tvTaskName.setText(data.getTaskName());
                // Joins the two times with a bare hyphen, for example "08:00-09:00".
                tvTaskTime.setText(data.getActiveBeginTime() + "-" + data.getActiveEndTime());
            }
        });
    }

    @OnClick({R.id.back,  R.id.iv_add_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_add_task:
                //直接打卡
                HealthApi.completeCustomTask(taskRecordId, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        showToast("已完成打卡");
                        finish();
                    }
                });
                break;
            default:
        }
    }


}
