/*
 * Second step of identity verification: it prefills the phone, name and masked ID card from the
 * extras set by AuthenticationIdCardActivity. Tapping send code validates the phone and requests a
 * code, and on success starts a 60-second countdown that disables the button. Tapping confirm
 * validates the phone and code, then submits them together with the patient id and the cached user
 * id. On success it posts UpdatePatientDetailEvent, which also closes the earlier ID card screen,
 * and finishes. Any running countdown is cancelled in onDestroy so it stops touching the views.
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
import com.melvetor.medical.event.UpdatePatientDetailEvent;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.RegexUtils;

import org.greenrobot.eventbus.EventBus;

public class AuthenticationPhoneActivity extends BaseActivity {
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
    @BindView(R.id.et_patient_name)
    TextView etPatientName;
    @BindView(R.id.et_patient_IDCard)
    TextView etPatientIDCard;

    /**
     * At most one countdown runs at a time: each successful send replaces the previous one, and
     * onDestroy cancels whichever is current.
     */
    private ValidateCodeTimer validateCodeTimer;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("身份验证");
    }

    @Override
    public void initData() {
        // The phone is only a prefill, and confirm and send code read whatever the field holds at
        // tap time.
        String phone = getIntent().getStringExtra("phone");
        etPatientPhone.setText(phone);

        // These keys must match the ones AuthenticationIdCardActivity puts into its intent, or the
        // fields stay unset.
        String idCard = getIntent().getStringExtra("idcard");
        String realName = getIntent().getStringExtra("realName");
        etPatientName.setText(realName);
        etPatientIDCard.setText(IdCardUtil.desensitizedIdNumber(idCard));

    }


    @OnClick({R.id.back, R.id.tv_send_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_confirm:
                String phone = etPatientPhone.getText().toString().trim();
                String code = etPatientCode.getText().toString().trim();
                // Patient id under the key "id", as set by the previous screen.
                String id = getIntent().getStringExtra("id");
                // The phone is checked before the code, so when both are bad only the phone toast
                // appears.
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    // The fourth argument is the logged-in user id from CacheManager, sent along
                    // with the patient id, phone and code.
                    UserApi.phoneVerification(id, phone, code, CacheManager.getUserId(), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<String> response) {
                            showToast("身份认证成功");
                            // The event is posted before finish so the ID card screen's subscriber
                            // closes it as well.
                            EventBus.getDefault().post(new UpdatePatientDetailEvent());
                            finish();
                        }
                    });
                }
                break;
            case R.id.tv_send_code:
                sendPhoneVerifyCode();
                break;
        }
    }

    private void sendPhoneVerifyCode() {
        String phone = etPatientPhone.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        // A plain JsonCallback is used here, not the dialog variant used for confirm, and the
        // countdown starts only when the server reports success.
        BaseApi.sendPhoneVerifyCode(phone, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> response) {
                showToast("验证码发送成功");
                // The old timer is cancelled first so that two timers never write to the button at
                // once.
                if (validateCodeTimer != null) validateCodeTimer.cancel();
                // 60 * 1000 = 60000 ms in total with 1000 ms ticks, and integer division turns for
                // example 45300 ms left into the label count 45.
                validateCodeTimer = new ValidateCodeTimer(60 * 1000, 1000);
                validateCodeTimer.start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick or finish callback runs against a destroyed activity's
        // views.
        if (validateCodeTimer != null) validateCodeTimer.cancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_phone;
    }


    /**
     * An inner class, so its callbacks reach the enclosing activity's bound views directly.
     */
    class ValidateCodeTimer extends CountDownTimer {
        public ValidateCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//总时长,计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled on every tick, so it cannot request another code until
            // onFinish re-enables it.
            tvSendCode.setEnabled(false);
            tvSendCode.setText(String.format("重新获取(%d)", millisUntilFinished / 1000));
            ll_send_code.setSolidColor(activity.getResources().getColor(R.color.color_999999));
            ll_send_code.resetBackground();
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is re-enabled and its theme color restored, so a
            // new code can be requested.
            tvSendCode.setEnabled(true);
            tvSendCode.setText("重新获取");
            ll_send_code.setSolidColor(activity.getResources().getColor(R.color.newThemeColor));
            ll_send_code.resetBackground();
        }
    }
}
