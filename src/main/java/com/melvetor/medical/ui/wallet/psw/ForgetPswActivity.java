/*
 * Resets the payment password through an SMS code. The phone number comes from CacheManager and is
 * shown on screen, and the send view requests a code from BaseApi. The complete view sends the
 * typed code plus the MD5 of the new password to WalletApi.forgetPassword. After a code is sent,
 * the inner ValidateCodeTimer counts down one minute, relabelling and recolouring the send button
 * each second and re-enabling it at the end, and the timer is held in a field so onDestroy can
 * stop it.
 */
package com.melvetor.medical.ui.wallet.psw;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.WalletApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.Md5Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.about.AboutActivity;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.RegexUtils;

public class ForgetPswActivity extends BaseActivity {
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_patient_code)
    EditText etPatientCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_send_code)
    AnsenLinearLayout ll_send_code;

    /**
     * Null until the first successful send, then replaced by a new timer on each later success.
     */
    private ValidateCodeTimer validateCodeTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_psw;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("忘记支付密码");
    }

    @Override
    public void initData() {
        tvPhone.setText(CacheManager.getUserPhone());
    }


    @OnClick({R.id.back, R.id.tv_help, R.id.ll_complete, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_help:
                startActivity(new Intent(activity, AboutActivity.class));

                break;
            case R.id.ll_complete:
                // The code is trimmed but not hashed, and only the new password passes through
                // Md5Utils. finish is called only from onSuccess.
                WalletApi.forgetPassword(etPatientCode.getText().toString().trim(), String.valueOf(Md5Utils.getMd5Data(etNewPassword.getText().toString().trim())), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        showToast("操作成功");
                        finish();
                    }
                });
                break;
            case R.id.tv_send_code:
                sendPhoneVerifyCode();
                break;
        }
    }


    /**
     * Uses the cached user phone rather than typed input. A number rejected by
     * RegexUtils.isMobileSimple stops here with a toast before any request is made.
     */
    private void sendPhoneVerifyCode() {
        String phone = CacheManager.getUserPhone();
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        BaseApi.sendPhoneVerifyCode(phone, new JsonCallback<BaseResult<String>>(TAG) {

            @Override
            public void onSuccess(BaseResult<String> stringBaseResult) {
                showToast("验证码发送成功");
                // 60 * 1000 = 60000 ms with a tick every 1000 ms gives a one-minute countdown in
                // one-second steps.
                validateCodeTimer = new ValidateCodeTimer(60 * 1000, 1000);
                validateCodeTimer.start();
            }
        });
        // Disabled at once, before the response arrives, so the send view cannot start another
        // request while this one is pending. onFinish re-enables it.
        tvSendCode.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise change views
        // of a destroyed activity.
        if (validateCodeTimer != null) {
            validateCodeTimer.cancel();
        }
    }

    /**
     * An inner, non-static class, so its callbacks can reach tvSendCode, ll_send_code and activity
     * of the enclosing screen.
     */
    class ValidateCodeTimer extends CountDownTimer {

        public ValidateCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long mill) {
            tvSendCode.setEnabled(false);
            // Shows whole seconds by integer division, so 42,300 ms remaining displays 42.
            tvSendCode.setText(String.format("重新获取(%d)", mill / 1000));
            // Grey while counting, then onFinish switches back to the theme colour, with
            // resetBackground following each colour change.
            ll_send_code.setSolidColor(activity.getResources().getColor(R.color.color_999999));
            ll_send_code.resetBackground();
        }

        /**
         * Runs once the minute is over, restoring the label and colour and allowing a new request.
         */
        @Override
        public void onFinish() {
            tvSendCode.setEnabled(true);
            tvSendCode.setText("重新获取");
            ll_send_code.setSolidColor(activity.getResources().getColor(R.color.newThemeColor));
            ll_send_code.resetBackground();
        }
    }
}
