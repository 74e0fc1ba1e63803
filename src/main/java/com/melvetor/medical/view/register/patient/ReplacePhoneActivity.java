/*
 * Changes a patient's phone number. The user enters a new number, requests an SMS code, and then
 * submits the number and the code together. The patient arrives as a Serializable extra under
 * "patient", and updatePatient reuses its id, alias and default flag, taking only the phone and
 * the code from the form. After a code is sent, ValidateCodeTimer disables the send button for 60
 * seconds and shows the seconds left; onDestroy cancels it.
 */
package com.melvetor.medical.view.register.patient;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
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
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.RegexUtils;

public class ReplacePhoneActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_patient_phone)
    EditText etPatientPhone;
    @BindView(R.id.et_patient_code)
    EditText etPatientCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.ll_send_code)
    AnsenLinearLayout ll_send_code;
    /**
     * Set in initData. updatePatient reads its id, alias and default flag, so it has to be present
     * before the user confirms.
     */
    private PatientResult patientResult;
    private ValidateCodeTimer validateCodeTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_replace_phone;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("更换手机号");
    }

    @Override
    public void initData() {
        patientResult = (PatientResult) getIntent().getSerializableExtra("patient");
        if (patientResult == null) return;

    }


    /**
     * The back, send-code and confirm views share one handler, which branches on the view id.
     */
    @OnClick({R.id.back, R.id.tv_send_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_send_code:
                sendPhoneVerifyCode();
                break;
            case R.id.tv_confirm:
                updatePatient();
                break;
        }
    }

    /**
     * 发送手机验证码
     */
    private void sendPhoneVerifyCode() {
        String patientPhoneNumber = etPatientPhone.getText().toString().trim();
        // The number is checked locally with RegexUtils.isMobileSimple; if it fails, a toast is
        // shown and no request is sent.
        if (!RegexUtils.isMobileSimple(patientPhoneNumber)) {
            showToast("请输入正确的手机号");
            return;
        }
        UserApi.sendPhoneVerifyCode(patientPhoneNumber,new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> stringBaseResult) {
                showToast("验证码发送成功");
                // Any running countdown is cancelled first, so two timers never write to the
                // button at the same time.
                if (validateCodeTimer != null) {
                    validateCodeTimer.cancel();
                }
                // The countdown lasts 60 seconds, with one tick per second.
                validateCodeTimer = new ValidateCodeTimer(60 * 1000, 1000);
                validateCodeTimer.start();
            }
        });
    }

    /**
     * 修改就诊人手机号
     */
    private void updatePatient() {
        String patientId = patientResult.getPatientId();
        String patientAlias = patientResult.getPatientAlias();
        int patientDefault = patientResult.getPatientDefault();
        String patientPhone = etPatientPhone.getText().toString().trim();
        String phoneCode = etPatientCode.getText().toString().trim();
        // The phone is checked before the code, so when both are wrong the user sees only the
        // phone message.
        if (!RegexUtils.isMobileSimple(patientPhone)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(phoneCode)) {
            showToast("请输入验证码");
            return;
        }
        // The alias and default flag are sent unchanged from the passed patient together with the
        // new phone and code; on success the screen closes.
        RegisterApi.updatePatient(patientId,patientAlias,patientPhone,phoneCode,patientDefault,new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> stringBaseResult) {
                showToast("修改成功");
                finish();
            }
        });
    }


    /**
     * Locks the send-code button while a new code cannot be requested, then unlocks it.
     */
    class ValidateCodeTimer extends CountDownTimer {
        public ValidateCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setEnabled(false);
            // Integer division gives whole seconds; for example, 42500 ms left shows 重新获取(42).
            tvSendCode.setText(String.format("重新获取(%d)", millisUntilFinished / 1000));
            // The grey fill marks the disabled state, and onFinish restores the theme colour.
            ll_send_code.setSolidColor(activity.getResources().getColor(R.color.color_999999));
            ll_send_code.resetBackground();
        }

        @Override
        public void onFinish() {
            // Re-enables sending once the countdown ends, with a plain "request again" label.
            tvSendCode.setEnabled(true);
            tvSendCode.setText("重新获取");
            ll_send_code.setSolidColor(activity.getResources().getColor(R.color.newThemeColor));
            ll_send_code.resetBackground();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no tick touches the views after the screen is destroyed.
        if (validateCodeTimer != null) {
            validateCodeTimer.cancel();
        }
    }
}
