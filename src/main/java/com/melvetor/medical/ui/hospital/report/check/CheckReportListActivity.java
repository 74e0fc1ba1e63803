/*
 * Lists a patient's check reports. initData reads the patient id, the patient and the hospital
 * name from the intent, fills the header, and requests the list. On success it builds an adapter
 * over the returned rows, with an empty-state layout for when there are none. Tapping a row opens
 * CheckReportDetailActivity with that row's check id and the same patient object, which are the
 * two extras the detail screen reads. Each row shows the check name, the hospital and the check
 * time.
 */
package com.melvetor.medical.ui.hospital.report.check;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.CheckReportListResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.List;

public class CheckReportListActivity extends BaseActivity {

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(com.melvetor.medical.view.R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(com.melvetor.medical.view.R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(com.melvetor.medical.view.R.id.tv_cardNo)
    TextView tvCardNo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Long hisPatientId;
    /**
     * Kept as a field so the item click can forward the patient to the detail screen.
     */
    private PatientResult patientResult;
    private Adapter adapter;

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_check_report_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("检查报告");
    }

    @Override
    public void initData() {
        // When the extra is absent, -1 is the fallback and is passed to the request unchanged.
        hisPatientId = getIntent().getLongExtra("hisPatientId", -1);
        patientResult = (PatientResult) getIntent().getSerializableExtra("patientResult");
        String hospitalName = getIntent().getStringExtra("hospitalName");
        tvHospitalName.setText(hospitalName);
        tvPatientName.setText(patientResult.getRealName());
        tvCardNo.setText(IdCardUtil.desensitizedIdNumber(patientResult.getPatientIdcard()));
        getPaymentList(hisPatientId);
    }

    /**
     * Requests the check report list for hisPatientId; the list on screen changes only when a call
     * succeeds.
     */
    public void getPaymentList(Long hisPatientId) {
        HospitalApi.getCheckReportList(hisPatientId, new DialogJsonCallback<BaseResult<List<CheckReportListResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<CheckReportListResult>> result) {
                List<CheckReportListResult> data = result.getData();
                // A new adapter is built for each response, and setting it below replaces any
                // earlier one.
                Adapter adapter = new Adapter(data);
                // The adapter shows this inflated empty layout when the returned list has no rows,
                // so an empty result is not a blank screen.
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(com.melvetor.medical.view.R.layout.layout_empty_report, null));
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
                        Intent intent = new Intent(activity, CheckReportDetailActivity.class);
                        // The row is read through the adapter's data at the clicked position, so
                        // the id matches what convert drew there.
                        intent.putExtra("hisCheckId", adapter.getData().get(position).getHisCheckId());
                        // The key "patientResult" must match what CheckReportDetailActivity casts
                        // back to PatientResult.
                        intent.putExtra("patientResult", patientResult);
                        startActivity(intent);
                    }
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(adapter);
            }
        });
    }

    @OnClick({com.melvetor.medical.view.R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == com.melvetor.medical.view.R.id.back) {
            finish();
        }
    }

    /**
     * An inner class bound to item_check_report_list, with one row for each CheckReportListResult.
     */
    class Adapter extends BaseQuickAdapter<CheckReportListResult, BaseViewHolder> {
        public Adapter(List<CheckReportListResult> data) {
            super(com.melvetor.medical.view.R.layout.item_check_report_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckReportListResult item) {
            helper.setText(com.melvetor.medical.view.R.id.tv_inspection_name, item.getCheckName());
            helper.setText(com.melvetor.medical.view.R.id.tv_hospital_name, item.getHospitalName());
            // checkTime is a boxed Long and may be null. A null shows "" instead of being unboxed
            // for TimeUtils.millis2String, while any value is formatted.
            Long checkTime = item.getCheckTime();
            if (checkTime == null) {
                helper.setText(com.melvetor.medical.view.R.id.tv_inspection_time, "");
            } else {
                helper.setText(com.melvetor.medical.view.R.id.tv_inspection_time, TimeUtils.millis2String(checkTime));
            }
        }
    }
}
