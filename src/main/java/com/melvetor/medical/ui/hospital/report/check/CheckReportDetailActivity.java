/*
 * Shows one check report. initData reads the patient and the check id from the launching intent
 * and fills the patient header straight away. It then requests the report detail, and only the
 * success callback builds the list of detail entries. Each row takes its method, part, situation,
 * opinion and advice from its own entry, but the doctor name from the report as a whole. The back
 * button closes the screen.
 */
package com.melvetor.medical.ui.hospital.report.check;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.CheckReportDetailResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

public class CheckReportDetailActivity extends BaseActivity {

    /**
     * These view fields are assigned by CheckReportDetailActivity_ViewBinding and set back to null
     * by its unbind, so they can be used only while bound.
     */
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(com.melvetor.medical.view.R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(com.melvetor.medical.view.R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(com.melvetor.medical.view.R.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(com.melvetor.medical.view.R.id.tv_IDCard)
    TextView tvIDCard;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Override public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_check_report_detail;
    }

    @Override public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("报告详情");
    }

    @Override public void initData() {
        // The cast relies on the caller putting a PatientResult under the key "patientResult", the
        // same key CheckReportListActivity uses.
        PatientResult patientResult = (PatientResult) getIntent().getSerializableExtra("patientResult");
        // When the extra is absent, -1L is the fallback and is passed to the request unchanged.
        Long hisCheckId = getIntent().getLongExtra("hisCheckId", -1L);
        tvPatientName.setText(patientResult.getRealName());
        tvPatientAge.setText(patientResult.getPatientAge() + "岁");
        // Only sex code 2 shows "女" (female); every other code, such as 0 or 1, shows "男" (male).
        tvPatientSex.setText(patientResult.getPatientSex() == 2 ? "女" : "男");
        // The label shows the value returned by IdCardUtil.desensitizedIdNumber, not the raw ID
        // number from the intent.
        tvIDCard.setText(IdCardUtil.desensitizedIdNumber(patientResult.getPatientIdcard()));
        //详情
        HospitalApi.getCheckReportDetail(hisCheckId, new DialogJsonCallback<BaseResult<CheckReportDetailResult>>(TAG, activity) {
            @Override public void onSuccess(BaseResult<CheckReportDetailResult> result) {
                CheckReportDetailResult data = result.getData();
                // With nested scrolling off, the list does not hand its scroll to an enclosing
                // nested-scrolling parent.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // The adapter is an anonymous class built for each response, so convert can read
                // data (the whole report) next to each DetailsBean row.
                BaseQuickAdapter<CheckReportDetailResult.DetailsBean, BaseViewHolder> adapter = new BaseQuickAdapter<CheckReportDetailResult.DetailsBean, BaseViewHolder>(com.melvetor.medical.view.R.layout.item_check_report_detail_list, data.getDetails()) {
                    @Override protected void convert(BaseViewHolder helper, CheckReportDetailResult.DetailsBean item) {
                        helper.setText(com.melvetor.medical.view.R.id.tv_check_method,item.getCheckMethod());
                        // The doctor comes from the report, not from the item, so every row shows
                        // the same name.
                        helper.setText(com.melvetor.medical.view.R.id.tv_check_doctor,data.getDoctorName());
                        helper.setText(com.melvetor.medical.view.R.id.tv_check_part,item.getCheckPart());
                        helper.setText(com.melvetor.medical.view.R.id.tv_check_situation,item.getCheckSituation());
                        helper.setText(com.melvetor.medical.view.R.id.tv_check_option,item.getDiagnosisOpinion());
                        helper.setText(com.melvetor.medical.view.R.id.tv_check_advice,item.getMedicalAdvice());
                    }
                };
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Clicks on both back and right arrive here; only back finishes the activity, and any other id
     * leaves the screen as it is.
     */
    @OnClick({com.melvetor.medical.view.R.id.back, io.rong.imkit.R.id.right}) public void onViewClicked(View view) {
        if(view.getId() == com.melvetor.medical.view.R.id.back){
            finish();
        }
    }
}
