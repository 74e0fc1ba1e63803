/*
 * Shows a single inspection report. The patient header is filled right away from the PatientResult
 * passed in the launching Intent. The report is then requested using the hisInspectionId extra,
 * and the department, doctor names, times and result rows are filled only inside the success
 * callback. InspectionReportListActivity starts this screen and passes both extras. The result
 * list gets its layout manager and adapter only once data arrives. Tapping a row's reference-range
 * cell opens a dialog with the full text when that cell has reached its line limit.
 */
package com.melvetor.medical.ui.hospital.report.inspection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.InspectionReportDetailResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InspectionReportDetailActivity extends BaseActivity {

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_IDCard)
    TextView tvIDCard;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_report_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("报告详情");
    }

    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.tv_apply_doctor_name)
    TextView tvApplyDoctorName;
    @BindView(R.id.tv_inspection_time)
    TextView tvInspectionTime;
    @BindView(R.id.tv_report_time)
    TextView tvReportTime;
    @BindView(R.id.tv_inspection_doctor_name)
    TextView tvInspectionDoctorName;
    @BindView(R.id.tv_check_doctor_name)
    TextView tvCheckDoctorName;
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @Override
    public void initData() {
        // Both extras come from the launching Intent. The patient object must be present, because
        // its getters are called directly below with no null check.
        PatientResult patientResult = (PatientResult) getIntent().getSerializableExtra("patientResult");
        // getLongExtra returns the primitive default -1 when the extra is absent, and that value
        // is boxed into a Long and sent as the report id.
        Long hisInspectionId = getIntent().getLongExtra("hisInspectionId", -1);
        tvPatientName.setText(patientResult.getRealName());
        tvPatientAge.setText(patientResult.getPatientAge() + "岁");
        // Sex code 2 selects the first label. Any other value, including 0 or an unknown code,
        // falls to the second label.
        tvPatientSex.setText(patientResult.getPatientSex() == 2 ? "女" : "男");
        // The ID number is displayed in the form returned by IdCardUtil.desensitizedIdNumber, not
        // as passed in.
        tvIDCard.setText(IdCardUtil.desensitizedIdNumber(patientResult.getPatientIdcard()));

        // Only onSuccess is overridden here. If that callback never runs, the report fields and
        // the list stay empty.
        HospitalApi.getInspectionReportDetail(hisInspectionId, new DialogJsonCallback<BaseResult<InspectionReportDetailResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<InspectionReportDetailResult> result) {
                InspectionReportDetailResult inspectionReport = result.getData();
                tvDepartmentName.setText(inspectionReport.getDeptName());
                tvApplyDoctorName.setText(inspectionReport.getDoctorName());
                tvInspectionDoctorName.setText(inspectionReport.getInspectorName());
                tvCheckDoctorName.setText(inspectionReport.getReviewerName());
                Long inspectionTime = inspectionReport.getInspectionTime();
                // A null time clears the field instead of being formatted. millis2String takes a
                // primitive long, so unboxing a null Long would throw a NullPointerException.
                if (inspectionTime == null) {
                    tvInspectionTime.setText("");
                } else {
                    String time = TimeUtils.millis2String(inspectionTime);
                    tvInspectionTime.setText(time);
                }
                Long reportTime = inspectionReport.getReportTime();
                if (reportTime == null) {
                    tvReportTime.setText("");
                } else {
                    String time = TimeUtils.millis2String(reportTime);
                    tvReportTime.setText(time);
                }
                recyclerView.setNestedScrollingEnabled(false);
                // The layout manager and adapter are installed inside the callback, so the list
                // shows nothing until the report arrives.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // The adapter binds one row per DetailsBean from getDetails(), using the item
                // layout for a detail row.
                recyclerView.setAdapter(new BaseQuickAdapter<InspectionReportDetailResult.DetailsBean, BaseViewHolder>(R.layout.item_inspection_report_detail_list, inspectionReport.getDetails()) {
                    @Override
                    protected void convert(BaseViewHolder helper, InspectionReportDetailResult.DetailsBean item) {
                        // When an English name exists it is added on a new line. For example, name
                        // "A" with English name "B" displays as "A\nB", while a null English name
                        // displays just "A".
                        String itemEnglishName = item.getItemEnglishName();
                        if (itemEnglishName == null) {
                            itemEnglishName = "";
                        } else {
                            itemEnglishName = "\n" + itemEnglishName;
                        }
                        helper.setText(R.id.tv_name, item.getItemName() + itemEnglishName);
                        helper.setText(R.id.tv_result, item.getItemResult());
                        helper.setText(R.id.tv_abnormal, item.getItemAbnormal());
                        helper.setText(R.id.tv_referenceRange, item.getReferenceRange());
                        // The listener is set on every bind. Setting a new click listener on a
                        // recycled view replaces the old one, so each tap acts on the item most
                        // recently bound to that row.
                        helper.setOnClickListener(R.id.tv_referenceRange, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TextView referenceRange = helper.getView(R.id.tv_referenceRange);
                                // The dialog opens only when the text fills at least its maximum
                                // line count. For example, with maxLines 2, text that wraps to 2
                                // or 3 lines opens the dialog, while 1 line does nothing.
                                int maxLines = referenceRange.getMaxLines();
                                int lineCount = referenceRange.getLineCount();
                                if (lineCount >= maxLines) {
                                    // Both dialog buttons only dismiss the dialog, and it shows
                                    // the full reference range untruncated.
                                    CommonDialog commonDialog = new CommonDialog(activity, "参考值单位", item.getReferenceRange(),
                                            "我知道了", "取消", new CommonDialog.OnClickCallBack() {
                                        @Override
                                        public void onPositiveButtonClick(CommonDialog dialog) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onNegativeButtonClick(CommonDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    });
                                    commonDialog.show();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * This handler is bound to both the back and the right views. Only the back id is acted on;
     * any other id falls through with no effect.
     */
    @OnClick({R.id.back, io.rong.imkit.R.id.right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        }
    }
}
