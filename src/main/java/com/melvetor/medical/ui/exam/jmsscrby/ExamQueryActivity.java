/*
 * Collects a person's name and 18-digit ID card number and shows the organization name loaded for
 * the tenant id from the intent. It then opens either the report list or the health-certificate
 * screen, depending on the "from" extra. initView sets the title from "from" and prefills both
 * fields from the "name" and "idcard" extras. initData requests the tenant details, and only that
 * request's success callback attaches the query button's listener, so a query can only start once
 * the organization name has loaded. The select-patient row opens a bottom sheet, and the patient
 * chosen there overwrites both fields.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.RegisterHospitalDetailResult;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.dialog.SelectPatientBottomSheetDialog;
import com.blankj.utilcode.util.RegexUtils;

public class ExamQueryActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.btn_query)
    CommonCornerButton btnQuery;

    /**
     * Read once in initView and compared again when the button is clicked; it chooses both the
     * title and the next screen. A missing or unmatched value keeps the layout's title, and after
     * validation the click opens nothing.
     */
    private String from;
    /**
     * Set in getRegisterHospitalDetail, with -1 when the caller passed no "tenantId" extra, and
     * forwarded unchanged to the next screen.
     */
    private int tenantId;
    /**
     * The three values the "from" extra is matched against with equals, both for the title and for
     * the click target.
     */
    public final String REPORT = "report";
    public final String HEALTH_CERTIFICATE = "healthCertificate";
    public final String TEAM = "team";

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_query;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true, true);
        from = getIntent().getStringExtra("from");
        // The empty check keeps the equals calls off a null extra; when nothing matches, the title
        // keeps whatever the layout set.
        if (!TextUtils.isEmpty(from)) {
            if (from.equals(REPORT)) {
                title.setText("体检报告查询");
            } else if (from.equals(HEALTH_CERTIFICATE)) {
                title.setText("健康证查询");
            } else if (from.equals(TEAM)) {
                title.setText("团体信息验证");
            }

        }
        String name = getIntent().getStringExtra("name");
        String idcard = getIntent().getStringExtra("idcard");
        etName.setText(name);
        etIdcard.setText(idcard);

    }

    @Override
    public void initData() {
        getRegisterHospitalDetail();
    }

    private void getRegisterHospitalDetail() {
        // -1 is only the default for a missing extra; it is still sent to the API as is.
        tenantId = getIntent().getIntExtra("tenantId", -1);
        HospitalApi.getRegisterHospitalDetail(tenantId, new JsonCallback<BaseResult<RegisterHospitalDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<RegisterHospitalDetailResult> registerHospitalDetailResultBaseResult) {
                RegisterHospitalDetailResult data = registerHospitalDetailResultBaseResult.getData();
                tvOrgName.setText(data.getTenantName());

                // The listener is set inside the success callback, so before the response arrives
                // this class gives the button no listener. The closure captures data so the tenant
                // name can be forwarded later.
                btnQuery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String name = etName.getText().toString().trim();
                        String idcard = etIdcard.getText().toString().trim();
                        // Checks run in order: an empty trimmed name is rejected first, then the
                        // ID must pass RegexUtils.isIDCard18Exact. For example, a 15-digit number
                        // fails the second check, shows a toast and opens nothing.
                        if (TextUtils.isEmpty(name)) {
                            showToast("请输入体检人姓名");
                            return;
                        } else if (!RegexUtils.isIDCard18Exact(idcard)) {
                            showToast("请输入正确的身份证号");
                            return;
                        }
                        // Both target screens receive the same trimmed name, ID and tenantId; only
                        // the health-certificate screen also receives the tenant name from the
                        // response.
                        if (!TextUtils.isEmpty(from)) {
                            if (from.equals(REPORT)) {
                                Intent intent = new Intent(activity, ExamReportListActivity.class);
                                intent.putExtra("name", name);
                                intent.putExtra("idcard", idcard);
                                intent.putExtra("tenantId", tenantId);
                                startActivity(intent);
                            } else if (from.equals(HEALTH_CERTIFICATE)) {
                                Intent intent = new Intent(activity, HealthCertificateActivity.class);
                                intent.putExtra("name", name);
                                intent.putExtra("idcard", idcard);
                                intent.putExtra("tenantId", tenantId);
                                intent.putExtra("tenantName", data.getTenantName());
                                startActivity(intent);
                            } else if (from.equals(TEAM)) {

                            }
                        }

                    }
                });
            }
        });
    }

    /**
     * Opens the patient picker. On selection, the patient's real name and ID card number replace
     * the typed text, and they are validated only when the query button is pressed.
     */
    public void selectPatientBottomSheetDialog() {
        SelectPatientBottomSheetDialog selectPatientBottomSheetDialog = new SelectPatientBottomSheetDialog(activity, TAG, new SelectPatientBottomSheetDialog.OnSelectPatientCallBack() {
            @Override
            public void onSelect(PatientResult patientResult) {
                etName.setText(patientResult.getRealName());
                etIdcard.setText(patientResult.getPatientIdcard());
            }
        });
        selectPatientBottomSheetDialog.show();
    }


    /**
     * Back and the select-patient row both route here, and the switch dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.back, R.id.ll_select_patient})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_select_patient:
                //选择就诊人
                selectPatientBottomSheetDialog();
                break;
        }
    }
}
