/*
 * Lets the user change a patient's phone number by verifying the new number with an SMS code. The
 * patient comes from the "patient" intent extra read in initData. Sending a code checks the
 * number's format, and on success starts a sixty-second countdown that greys out and disables the
 * send button until it ends. Confirming checks the number and the code again, sends them with the
 * patient id, and closes the screen on success. onDestroy cancels any running countdown.
 */
package com.melvetor.medical.ui.patient;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.RegexUtils;

public class ReplacePhoneActivity extends BaseActivity
{

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_patient_phone)
    EditText etPatientPhone;
    @BindView(R.id.et_patient_code)
    EditText etPatientCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.ll_send_code)
    AnsenLinearLayout ll_send_code;

    /**
     * Set from the intent in initData; updatePatient reads its id.
     */
    private PatientResult patientResult;

    /**
     * At most one countdown runs; a new one cancels the old one first.
     */
    private ValidateCodeTimer validateCodeTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_replace_phone;
    }

    @Override
    public void initView()
    {
        setImmersionBar(statusBarView, true);
        title.setText("更换手机号");
    }

    @Override
    public void initData()
    {
        patientResult = (PatientResult) getIntent().getSerializableExtra("patient");
        if (patientResult == null)
        {
            return;
        }
    }

    /**
     * One handler serves three views and tells them apart by id.
     */
    @OnClick({R.id.back, R.id.tv_confirm, R.id.tv_send_code})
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
            default:
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendPhoneVerifyCode()
    {
        String patientPhone = etPatientPhone.getText().toString().trim();
        // A badly formatted number is rejected here without a network call.
        if (!RegexUtils.isMobileSimple(patientPhone))
        {
            showToast("请输入正确的手机号");
            return;
        }
        BaseApi.sendPhoneVerifyCode(patientPhone, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> response)
            {
                showToast("验证码发送成功");
                // Cancelling the previous timer keeps two countdowns from writing to the same
                // button.
                if (validateCodeTimer != null)
                {
                    validateCodeTimer.cancel();
                }
                // Sixty seconds in one-second steps.
                validateCodeTimer = new ValidateCodeTimer(60 * 1000, 1000);
                validateCodeTimer.start();
            }
        });
    }

    private void updatePatient()
    {
        String patientId = patientResult.getPatientId();
        String patientPhone = etPatientPhone.getText().toString().trim();
        String patientCode = etPatientCode.getText().toString().trim();

        // Checked again because the number may have been edited after the code was sent.
        if (!RegexUtils.isMobileSimple(patientPhone))
        {
            showToast("请输入正确的手机号");
            return;
        }
        // Only emptiness is checked here; whether the code is correct is decided by the server
        // call.
        if (TextUtils.isEmpty(patientCode))
        {
            showToast("请输入验证码");
            return;
        }
        UserApi.updatePatientPhone(patientId, patientPhone, patientCode, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> response)
            {
                showToast("修改成功");
                finish();

            }

        });
    }

    class ValidateCodeTimer extends CountDownTimer
    {

        public ValidateCodeTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            tvSendCode.setEnabled(false);
            // The remaining milliseconds use integer division, so 45300 shows as 45.
            tvSendCode.setText(String.format("重新获取(%d)", millisUntilFinished / 1000));
            // sendCode设置成灰色
            ll_send_code.setSolidColor(activity.getResources().getColor(R.color.color_999999));
            ll_send_code.resetBackground();
        }

        @Override
        public void onFinish()
        {
            // Re-enables the button so a new code can be requested.
            tvSendCode.setEnabled(true);
            tvSendCode.setText("重新获取");
            // sendCode设置成主题色
            ll_send_code.setSolidColor(activity.getResources().getColor(R.color.newThemeColor));
            ll_send_code.resetBackground();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer update this screen's views after it is
        // destroyed.
        if (validateCodeTimer != null)
        {
            validateCodeTimer.cancel();
        }
    }
}
