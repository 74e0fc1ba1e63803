/*
 * Collects a new patient's name, optional alias, 18-digit ID card number, phone number and SMS
 * code, and submits them to add the patient. The phone number is checked before a code is sent. On
 * confirm, the fields are checked in a fixed order, and only when all pass does the add request go
 * out. On success the screen closes with result code 2.
 */
package com.melvetor.medical.view.register.patient;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.RegisterApi;
import com.melvetor.medical.api.UserApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.DialogJsonCallback;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.RegexUtils;

/**
 * 添加就诊人（成功后 resultCode 2）
 */
public class AddPatientActivity extends BaseActivity {

    /**
     * Filled by the generated view binding after setContentView, so these fields are null before
     * initView runs.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_patient_name)
    EditText etPatientName;
    @BindView(R.id.et_patient_alias)
    EditText etPatientAlias;
    @BindView(R.id.et_patient_IDCard)
    EditText etPatientIDCard;
    @BindView(R.id.et_patient_phone)
    EditText etPatientPhone;
    @BindView(R.id.et_patient_code)
    EditText etPatientCode;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_patient;
    }

    @Override
    public void initView() {
        // The second argument is passed on to the base activity's status-bar setup together with
        // the placeholder view.
        setImmersionBar(statusBarView, true);
        title.setText("添加就诊人");
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.back, R.id.tv_send_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Read once before the switch because both the send-code and the confirm branches check
        // the same phone number.
        String patientPhone = etPatientPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_send_code:
                // The code is only requested for a number that passes the simple mobile check;
                // otherwise the toast is shown and nothing is sent.
                if (!RegexUtils.isMobileSimple(patientPhone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // Only success shows a toast here; failure handling is left to JsonCallback.
                UserApi.sendPhoneVerifyCode(patientPhone, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        showToast("验证码发送成功");
                    }
                });
                break;
            case R.id.tv_confirm:
                String patientName = etPatientName.getText().toString().trim();
                String patientIdcard = etPatientIDCard.getText().toString().trim();
                String code = etPatientCode.getText().toString().trim();
                // The first failing check shows its toast and stops: name, then the 18-digit ID
                // check, then phone, then a non-empty code; for example, an empty name with a bad
                // ID reports only the name.
                if (TextUtils.isEmpty(patientName)) {
                    showToast("请输入就诊人姓名");
                } else if (!RegexUtils.isIDCard18(patientIdcard)) {
                    showToast("请输入正确的身份证号");
                } else if (!RegexUtils.isMobileSimple(patientPhone)) {
                    showToast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    // The alias is not validated and may be empty; the default flag is sent as 1
                    // when the box is checked and 2 otherwise.
                    RegisterApi.addPatient(patientName, etPatientAlias.getText().toString().trim(), patientIdcard, patientPhone, code,
                            cbDefault.isChecked() ? 1 : 2, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                                @Override
                                public void onSuccess(BaseResult<String> stringBaseResult) {
                                    showToast("添加成功");
                                    // Result code 2 tells the calling screen that a patient was
                                    // added, so it can refresh.
                                    setResult(2);
                                    finish();
                                }
                            });
                }
                break;
        }
    }
}
