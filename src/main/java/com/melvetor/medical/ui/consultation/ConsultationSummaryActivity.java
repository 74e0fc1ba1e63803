/*
 * Shows a read-only consultation summary for the id passed in the launching intent. The fields are
 * assigned by the companion binding class, which also routes the back button to onViewClicked.
 * initData requests the summary and, when a payload arrives, fills a patient line and three text
 * fields.
 */
package com.melvetor.medical.ui.consultation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.ConsultationSummaryResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;

/**
 * 咨询小结
 */
public class ConsultationSummaryActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.et_illness_desc)
    EditText etIllnessDesc;
    @BindView(R.id.et_illness_result)
    EditText etIllnessResult;
    @BindView(R.id.et_doctor_advise)
    EditText etDoctorAdvise;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("咨询小结");
    }

    @Override
    public void initData() {
        // The callback runs when the summary response arrives; a null payload leaves every view as
        // laid out.
        ConsultationApi.getConsultationSummary(getIntent().getStringExtra("resultId"), new JsonCallback<BaseResult<ConsultationSummaryResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ConsultationSummaryResult> baseResult) {
                ConsultationSummaryResult data = baseResult.getData();
                if (data != null) {
                    // Joins name, gender label and age with two spaces, e.g. "<name>  男  35岁";
                    // gender code 1 gives 男, and any other value, including 0, gives 女.
                    String patientName = data.getOfpatientName() + "  " + (data.getOfpatientGender() == 1 ? "男" : "女") + "  " + data.getOfpatientAge() + "岁";
                    tvPatientInfo.setText(patientName);

                    etIllnessDesc.setText(data.getIllnessDesc());
                    // Clearing both focus flags keeps the text visible but stops it being focused
                    // or edited, so each EditText acts as a display field; the two fields below
                    // get the same treatment.
                    etIllnessDesc.setFocusable(false);
                    etIllnessDesc.setFocusableInTouchMode(false);

                    etIllnessResult.setText(data.getDiagnosticResults());
                    etIllnessResult.setFocusable(false);
                    etIllnessResult.setFocusableInTouchMode(false);

                    etDoctorAdvise.setText(data.getProposal());
                    etDoctorAdvise.setFocusable(false);
                    etDoctorAdvise.setFocusableInTouchMode(false);
                }
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Only the back view is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_summary;
    }
}
