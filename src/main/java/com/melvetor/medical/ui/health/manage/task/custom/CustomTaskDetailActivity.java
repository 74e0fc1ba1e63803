/*
 * Shows a custom task passed in through the intent as a serialized object, with no network fetch.
 * A menu icon opens a bottom sheet whose delete entry leads to a confirmation dialog. Confirming
 * sends a delete request by task id, and a success reply closes the screen.
 */
package com.melvetor.medical.ui.health.manage.task.custom;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.CustomHealthTaskResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 自定义打卡详情
 */
public class CustomTaskDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_cycle)
    TextView tvTaskCycle;
    @BindView(R.id.tv_task_time)
    TextView tvTaskTime;
    @BindView(R.id.iv_write)
    ImageView iv_write;

    /**
     * Copied from the passed task in initData and later used by the delete request.
     */
    private String customizeTaskId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_task_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("自定义打卡详情");
        // The shared layout's right icon is replaced with a more-actions icon here.
        iv_write.setImageResource(R.drawable.icon_more_operation);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The extra is required: every line below reads from the object with no null check.
        CustomHealthTaskResult healthTaskResult = (CustomHealthTaskResult) intent.getSerializableExtra("customHealthTaskResult");

        customizeTaskId = healthTaskResult.getCustomizeTaskId();
        tvTaskName.setText(healthTaskResult.getTaskName());
        // The week count gets the 周 suffix, for example period 2 is shown as "2周".
        tvTaskCycle.setText(healthTaskResult.getPeriod() + "周");
        tvTaskTime.setText(healthTaskResult.getActiveBeginTime() + " - " + healthTaskResult.getActiveEndTime());
    }

    @OnClick({R.id.back, R.id.iv_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_write:
                showMoreOperationDialog();
                break;
            default:
        }
    }

    /**
     * 更多操作弹窗
     */
    public void showMoreOperationDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // Inflated with a null parent because the bottom sheet becomes its container through
        // setContentView.
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_custom_task_detail, null);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog is opened before the sheet is dismissed, so the sheet
                // closes behind it.
                showDeleteDialog();
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }


    private void showDeleteDialog() {
        // Deletion happens only from the positive button; the negative button just closes the
        // dialog.
        CommonDialog dialog = new CommonDialog(activity, "删除打卡", "删除后打卡任务将不再显示哟", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                // The dialog is dismissed before the request is sent, so it is already gone while
                // the request runs.
                dialog.dismiss();
                //删除该自定义打卡任务
                HealthApi.deleteCustomTaskList(customizeTaskId, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        showToast("删除成功");
                        finish();
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
