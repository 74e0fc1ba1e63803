/*
 * Shows one patient's custom health tasks in a vertical list and lets the current user add new
 * ones. The dweller id comes from the fragment arguments in initData, or is replaced through
 * setPatientInfo, and each load sends it to HealthApi.getCustomTaskList. A load runs when the
 * fragment becomes visible and when the patient changes, and on success it builds a fresh adapter
 * over the returned list. Tapping a row opens CustomTaskDetailActivity with that task, and the add
 * button opens AddCustomTaskActivity with the dweller id.
 */
package com.melvetor.medical.ui.health.manage.task.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.health.CustomHealthTaskResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.manage.task.custom.AddCustomTaskActivity;
import com.melvetor.medical.ui.health.manage.task.custom.CustomTaskDetailActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

public class CustomTaskFragment extends BaseFragment {

    /**
     * Dweller id of the patient on screen, set in initData or setPatientInfo and read by each list
     * request and by the add button.
     */
    private String dwellerId;
    @BindView(R.id.rv_custom_task)
    RecyclerView rvCustomTask;
    @BindView(R.id.bt_add)
    CommonCornerButton btAdd;


    /**
     * Stores the patient under the "patientResult" key that initData reads back; a fragment
     * created without these arguments has a null Bundle there, and initData would throw.
     */
    public static CustomTaskFragment newInstance(PatientResult patientResult) {
        Bundle args = new Bundle();
        args.putSerializable("patientResult", patientResult);
        CustomTaskFragment fragment = new CustomTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Expects a non-null PatientResult under "patientResult"; a missing entry throws as soon
        // as getDwellerId is called.
        PatientResult patientResult = (PatientResult) getArguments().getSerializable("patientResult");
        dwellerId = patientResult.getDwellerId();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads each time the fragment becomes visible, so the list reflects changes made while
        // it was hidden.
        getCustomTaskList();
    }

    /**
     * Switches to another patient and reloads at once, which also recomputes the add button's
     * visibility for the new id; the views must already be bound because the load touches btAdd.
     */
    public void setPatientInfo(PatientResult patientResult) {
        dwellerId = patientResult.getDwellerId();
        getCustomTaskList();
    }

    private void getCustomTaskList() {

        // The add button is shown only when CacheManager reports this dweller id as the current
        // user; for any other id it is set to GONE and takes no space.
        if (CacheManager.isCurrentUser(dwellerId)) {
            btAdd.setVisibility(View.VISIBLE);
        } else {
            btAdd.setVisibility(View.GONE);
        }
        HealthApi.getCustomTaskList(dwellerId, new JsonCallback<BaseResult<List<CustomHealthTaskResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<CustomHealthTaskResult>> result) {
                // The layout manager and adapter are created anew on each success, so the previous
                // list is replaced rather than updated in place.
                rvCustomTask.setLayoutManager(new LinearLayoutManager(activity));
                Adapter adapter = new Adapter(result.getData());
                // The adapter shows this view when the returned list is empty.
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        Intent intent = new Intent(activity, CustomTaskDetailActivity.class);
                        // Takes the task from the adapter handed to the listener at the tapped
                        // position; the item must be Serializable for this cast and for the Intent
                        // extra.
                        intent.putExtra("customHealthTaskResult", (Serializable) adapter.getData().get(position));
                        startActivity(intent);
                    }
                });
                rvCustomTask.setAdapter(adapter);
            }
        });
    }

    /**
     * Binds each task row to its name, remaining days and active period.
     */
    class Adapter extends BaseQuickAdapter<CustomHealthTaskResult, BaseViewHolder> {

        public Adapter(List<CustomHealthTaskResult> data) {
            super(R.layout.item_health_custom, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomHealthTaskResult item) {
            helper.setText(R.id.tv_task_name, item.getTaskName());
            // The remaining-days label wraps the server value in a fixed phrase, e.g. a value of 5
            // gives "距离结束还剩5天".
            helper.setText(R.id.tv_lasted_days, "距离结束还剩" + item.getDistanceEndDay() + "天");
            // Begin and end times are joined as "begin - end" exactly as the server sent them,
            // with no reformatting.
            helper.setText(R.id.tv_time, item.getActiveBeginTime() + " - " + item.getActiveEndTime());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_custom;
    }

    /**
     * Sends the current dweller id so the new task is created for the patient on screen.
     */
    @OnClick(R.id.bt_add)
    public void onViewClicked() {
        Intent intent = new Intent(activity, AddCustomTaskActivity.class);
        intent.putExtra("dwellerId", dwellerId);
        startActivity(intent);
    }
}
