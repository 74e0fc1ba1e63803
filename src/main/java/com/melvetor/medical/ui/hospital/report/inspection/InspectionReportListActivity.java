/*
 * Lists a patient's inspection reports and opens the detail screen for a tapped report. initData
 * reads the hospital name, the patient object and hisPatientId from the Intent, fills the header,
 * and then calls getPaymentList. On success, getPaymentList builds an Adapter over the returned
 * list, with an empty-state view and a row click handler. The click handler starts
 * InspectionReportDetailActivity, passing the tapped row's hisInspectionId and the same
 * patientResult this screen received.
 */
package com.melvetor.medical.ui.hospital.report.inspection;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.InspectionReportListResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InspectionReportListActivity extends BaseActivity {
    @BindView(butterknife.R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_report_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("检验报告");
    }


    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_cardNo)
    TextView tvCardNo;
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * These are kept as fields so the row click handler, which runs long after initData, can
     * forward the same patient object.
     */
    private PatientResult patientResult;
    private Long hisPatientId;

    @Override
    public void initData() {
        // If the extra is missing, the primitive default -1 is boxed and used as the patient id
        // for the request.
        hisPatientId = getIntent().getLongExtra("hisPatientId", -1);
        patientResult = (PatientResult) getIntent().getSerializableExtra("patientResult");
        String hospitalName = getIntent().getStringExtra("hospitalName");
        tvHospitalName.setText(hospitalName);

        // patientResult must be non-null here, because its getters are called without a check.
        tvPatientName.setText(patientResult.getRealName());
        tvCardNo.setText(IdCardUtil.desensitizedIdNumber(patientResult.getPatientIdcard()));

        getPaymentList(hisPatientId);
    }

    /**
     * Requests the report list for the given id and installs a new adapter when the request
     * succeeds. Calling this again replaces the previous adapter and its click handler.
     */
    public void getPaymentList(Long hisPatientId) {

        HospitalApi.getInspectionReportList(hisPatientId, new DialogJsonCallback<BaseResult<List<InspectionReportListResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<InspectionReportListResult>> result) {
                List<InspectionReportListResult> inspectionReportListResults = result.getData();

                Adapter adapter = new Adapter(inspectionReportListResults);
                // BaseQuickAdapter shows this inflated layout in place of rows when the data list
                // is empty.
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty_report, null));
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        Intent intent = new Intent(activity, InspectionReportDetailActivity.class);
                        // The row is looked up by its position in the adapter's current data at
                        // the moment of the click. The patient object is forwarded so the detail
                        // screen can fill its header without another request.
                        intent.putExtra("hisInspectionId", adapter.getData().get(i).getHisInspectionId());
                        intent.putExtra("patientResult", patientResult);
                        startActivity(intent);
                    }
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Binds one row per report. The inspection name, hospital and department are copied as they
     * are, and each time is formatted only when it is non-null.
     */
    class Adapter extends BaseQuickAdapter<InspectionReportListResult, BaseViewHolder> {

        public Adapter(List<InspectionReportListResult> data) {
            super(R.layout.item_inspection_report_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InspectionReportListResult item) {
            helper.setText(R.id.tv_inspection_name, item.getInspectionName());
            helper.setText(R.id.tv_hospital_name, item.getHospitalName());
            helper.setText(R.id.tv_department_name, item.getDeptName() );
            // A null time shows as an empty string, because millis2String needs a primitive long
            // and unboxing null would throw.
            Long inspectionTime = item.getInspectionTime();
            if (inspectionTime == null) {
                helper.setText(R.id.tv_inspection_time, "");
            } else {
                helper.setText(R.id.tv_inspection_time, TimeUtils.millis2String(inspectionTime));
            }
            Long reportTime = item.getReportTime();
            if (reportTime == null) {
                helper.setText(R.id.tv_report_time, "");
            } else {
                helper.setText(R.id.tv_report_time, TimeUtils.millis2String(reportTime));
            }
        }
    }

    /**
     * Only the back view is bound to this handler, so the id check always matches and the screen
     * finishes.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        }
    }
}
