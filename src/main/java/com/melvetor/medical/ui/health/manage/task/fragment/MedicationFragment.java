/*
 * Lists one patient's medication reminders and, for the current user only, shows a button that
 * opens the reminder editor. Each load first installs an empty ReminderAdapter, then fills it from
 * ReminderApi.getRemindList when the request succeeds. Loads run when the fragment becomes visible
 * and when setPatientInfo changes the dweller id.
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

import com.melvetor.medical.adapter.ReminderAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.AllReminderResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.network.api.ReminderApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.reminder.AddReminderActivity;
import com.melvetor.medical.widget.CommonCornerButton;

import java.util.ArrayList;
import java.util.List;

public class MedicationFragment extends BaseFragment {


    /**
     * Looked up by an id from the picture library's R class, the same id the binding class uses.
     */
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bt_add)
    CommonCornerButton btAdd;
    /**
     * Recreated on every load; the request callback reads this field, so it fills whichever
     * adapter was installed last.
     */
    private ReminderAdapter adapter;
    private String dwellerId;

    public static MedicationFragment newInstance(PatientResult patientResult) {
        Bundle args = new Bundle();
        args.putSerializable("patientResult", patientResult);
        MedicationFragment fragment = new MedicationFragment();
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
        getMedicineRemindList();
    }

    public void setPatientInfo(PatientResult patientResult) {
        dwellerId = patientResult.getDwellerId();
        getMedicineRemindList();
    }

    private void startAddReminderActivity() {
        Intent intent = new Intent(activity, AddReminderActivity.class);
        // Opens the reminder editor with the "type" extra set to 1.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void getMedicineRemindList() {

        // The add button shows only when CacheManager reports this dweller as the current user.
        if (CacheManager.isCurrentUser(dwellerId)) {
            btAdd.setVisibility(View.VISIBLE);
        } else {
            btAdd.setVisibility(View.GONE);
        }
        // Installing an empty adapter first clears the old reminders and shows the empty view
        // until the response arrives.
        adapter = new ReminderAdapter(new ArrayList<>(), activity, false);
        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        ReminderApi.getRemindList(dwellerId, new JsonCallback<BaseResult<List<AllReminderResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<AllReminderResult>> result) {
                List<AllReminderResult> data = result.getData();
                // A null list leaves the empty adapter in place.
                if (data == null) {
                    return;
                }
                // replaceData swaps the adapter's contents for the returned reminders and
                // refreshes the list.
                adapter.replaceData(data);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_medication;
    }

    @OnClick(R.id.bt_add)
    public void onViewClicked() {
        startAddReminderActivity();
    }
}
