/*
 * Shows an existing patient passed in the intent and lets the user change only the alias. Name,
 * masked ID number and phone number are read-only; tapping the phone row opens
 * ReplacePhoneActivity with the same patient and closes this screen. Confirm sends an update that
 * keeps the stored phone number and default flag.
 */
package com.melvetor.medical.view.register.patient;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.RegisterApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.DialogJsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;

/**
 * 编辑就诊人称呼；手机号在更换手机号页面修改
 */
public class EditPatientActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_IDCard)
    TextView tvIDCard;
    @BindView(R.id.tv_patient_phone)
    TextView tvPatientPhone;
    @BindView(R.id.et_patient_alias)
    EditText etPatientAlias;
    /**
     * Set from the "patient" extra in initData; that extra must be present, or the first getter
     * call there throws a NullPointerException.
     */
    private PatientResult patientResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_patient;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("编辑就诊人");
    }

    @Override
    public void initData() {
        patientResult = (PatientResult) getIntent().getSerializableExtra("patient");
        tvPatientName.setText(patientResult.getPatientName());
        // Only a masked form of the ID number is shown, never the full number.
        tvIDCard.setText(IdCardUtil.desensitizedIdNumber(patientResult.getPatientIdcard()));
        tvPatientPhone.setText(patientResult.getPatientPhone());
        etPatientAlias.setText(patientResult.getPatientAlias());
    }

    @OnClick({R.id.back, R.id.ll_patient_phone, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_patient_phone:
                Intent intent = new Intent(activity, ReplacePhoneActivity.class);
                // The same patient object is passed on unchanged, so ReplacePhoneActivity sees the
                // alias as loaded here, not any unsaved edit.
                intent.putExtra("patient", patientResult);
                startActivity(intent);
                // This screen closes so that leaving ReplacePhoneActivity does not return to a
                // form showing the old phone number.
                finish();
                break;
            case R.id.tv_confirm:
                // Only the alias comes from the form; the phone number and default flag are the
                // stored values, and the code argument is null because no verification is done
                // here.
                RegisterApi.updatePatient(patientResult.getPatientId(), etPatientAlias.getText().toString().trim(), patientResult.getPatientPhone(), null,
                        patientResult.getPatientDefault(), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                            @Override
                            public void onSuccess(BaseResult<String> stringBaseResult) {
                                showToast("修改成功");
                                finish();
                            }
                        });
                break;
        }
    }
}
