/*
 * Shows the health measurement tasks on offer for one patient in a three-column grid and lets the
 * user add or remove each one. The dweller id comes from the fragment arguments or setPatientInfo
 * and is sent with every list, add and delete request. Each cell's action button follows the
 * server's userAddTaskStatus: status 0 offers adding, and status 1 offers removal after a
 * confirmation dialog. Add and delete both reload the full list on success, which rebuilds the
 * adapter so the new statuses are drawn.
 */
package com.melvetor.medical.ui.health.manage.task.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.health.HealthMeasureTaskResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HealthMeasureFragment extends BaseFragment {

    /**
     * Dweller id used by the list, add and delete requests.
     */
    private String dwellerId;
    @BindView(R.id.rv_health_measure_task)
    RecyclerView rvHealthMeasureTask;


    /**
     * Stores the patient under "patientResult" for initData to read.
     */
    public static HealthMeasureFragment newInstance(PatientResult patientResult) {
        Bundle args = new Bundle();
        args.putSerializable("patientResult", patientResult);
        HealthMeasureFragment fragment = new HealthMeasureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        PatientResult patientResult = (PatientResult) getArguments().getSerializable("patientResult");
        dwellerId = patientResult.getDwellerId();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads whenever the fragment becomes visible again.
        getHealthMeasureTaskList();
    }

    /**
     * Changes the patient and reloads the grid for the new dweller id.
     */
    public void setPatientInfo(PatientResult patientResult) {
        dwellerId = patientResult.getDwellerId();
        getHealthMeasureTaskList();
    }

    private void getHealthMeasureTaskList() {

        HealthApi.getHealthMeasureTaskList(dwellerId, new JsonCallback<BaseResult<List<HealthMeasureTaskResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<HealthMeasureTaskResult>> result) {
                List<HealthMeasureTaskResult> data = result.getData();
                // Three tasks per row; each successful load creates a new layout manager and
                // adapter and replaces the old ones.
                rvHealthMeasureTask.setLayoutManager(new GridLayoutManager(activity, 3));
                Adapter adapter = new Adapter(data);
                // The adapter shows this view when the returned list is empty.
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
                rvHealthMeasureTask.setAdapter(adapter);
            }
        });
    }

    class Adapter extends BaseQuickAdapter<HealthMeasureTaskResult, BaseViewHolder> {

        public Adapter(List<HealthMeasureTaskResult> data) {
            super(R.layout.item_health_measure_task, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealthMeasureTaskResult item) {
            helper.setText(R.id.tv_task_name, item.getHealthTaskName());
            helper.setText(R.id.tv_people_count, item.getAttendTotal() + "人参加");
            // Container behind the operation button; each status case below sets its colour, and
            // resetBackground applies it at the end.
            AnsenLinearLayout ansenLinearLayout = helper.getView(R.id.al_operation);
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.sd_img);
            // Loads the task icon from its network address through Fresco.
            FrescoUtil.loadImageFromNet(simpleDraweeView, item.getHealthTaskIcon());
            switch (item.getUserAddTaskStatus()) {
                // Not yet added for this dweller: a theme-coloured "添加" button with white text
                // whose tap calls addTask directly.
                case 0:
                    ansenLinearLayout.setSolidColor(getResources().getColor(R.color.newThemeColor));
                    helper.setText(R.id.tv_operation, "添加");
                    helper.setTextColor(R.id.tv_operation, getResources().getColor(com.chinaums.pppay.R.color.white));
                    helper.setOnClickListener(R.id.tv_operation, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addTask(item);
                        }
                    });
                    break;
                // Already added: a grey "已添加" button whose tap opens a confirmation dialog, and
                // only the positive choice goes on to deleteTask.
                case 1:
                    ansenLinearLayout.setSolidColor(getResources().getColor(R.color.color_E8E8E8));
                    helper.setText(R.id.tv_operation, "已添加");
                    helper.setTextColor(R.id.tv_operation, getResources().getColor(R.color.color_999999));
                    helper.setOnClickListener(R.id.tv_operation, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new CommonDialog(activity, "关闭打卡", "关闭后打卡任务将不再显示哟", new CommonDialog.OnClickCallBack() {
                                @Override
                                public void onPositiveButtonClick(CommonDialog dialog) {
                                    // The dialog is dismissed before the request starts, so it is
                                    // not left open while the list reloads.
                                    dialog.dismiss();
                                    deleteTask(item);
                                }

                                @Override
                                public void onNegativeButtonClick(CommonDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                    });
                    break;
            }
            // Runs after the switch so that the solid colour chosen above shows in the drawn
            // background.
            ansenLinearLayout.resetBackground();
        }
    }

    /**
     * Removes the task for this dweller by its unique code, then refetches the list so the cell
     * shows whatever status the server now returns.
     */
    private void deleteTask(HealthMeasureTaskResult item) {

        HealthApi.deleteHealthMeasureTask(dwellerId, item.getTaskUniqueCode(), new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                getHealthMeasureTaskList();
            }
        });
    }

    /**
     * Adds the task by its unique code; on success the whole list is fetched again instead of the
     * cell being changed locally, so the button follows the server's new status.
     */
    private void addTask(HealthMeasureTaskResult item) {
        HealthApi.addHealthMeasureTask(dwellerId, item.getTaskUniqueCode(), new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                getHealthMeasureTaskList();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_measure;
    }
}
