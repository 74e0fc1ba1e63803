/*
 * Drives the second step of a phone login: it shows the number passed in by the caller, requests
 * an SMS code as soon as data loads, and logs in with whatever the user types. sendCode and
 * startCountDown share one ValidateCodeTimer field, so each new request replaces any running
 * countdown, and onDestroy cancels it. The countdown label doubles as the resend button: the timer
 * disables it while ticking and enables it again on finish. A successful login caches the result,
 * registers the phone as the push alias, starts MainActivity and closes this screen.
 */
package com.melvetor.medical.view.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.melvetor.medical.api.UserApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.DialogJsonCallback;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.APP;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.event.SwitchCompanyEvent;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.ui.main.MainActivity;
import com.lzy.okgo.model.Response;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class VerificationCodeActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.tv_verification_phone)
    TextView tvVerificationPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_verification_countDown)
    TextView tvVerificationCountDown;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_verification_login)
    TextView tvVerificationLogin;
    @BindView(R.id.tv_verification_tip)
    TextView tvVerificationTip;
    @BindView(R.id.tv_verification_delete)
    ImageView tvVerificationDelete;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verificationcode;
    }

    @Override
    public void initView() {
        title.setText("登录");
        right.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        // The watcher only changes looks. A non-empty field shows the clear icon and gives the
        // login button its active background, while an empty one hides the icon and greys the
        // button; loginByCode still does its own empty check.
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int codeLength = s.toString().length();
                if (codeLength > 0) {
                    tvVerificationDelete.setVisibility(View.VISIBLE);
                } else {
                    tvVerificationDelete.setVisibility(View.GONE);
                }
                if (codeLength > 0) {
                    tvVerificationLogin.setBackground(getResources().getDrawable(R.drawable.shape_gradient_bt_bg));
                } else {
                    tvVerificationLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_grey_bg));
                }
            }
        });
    }

    @Override
    public void initData() {
        // Reads the number from the "phone" extra. If the extra is absent the field stays null,
        // and that null is what sendCode and loginByCode pass on.
        phone = getIntent().getStringExtra("phone");
        tvVerificationPhone.setText(phone);
        // The code is requested as soon as the screen opens, without waiting for a tap.
        sendCode();
    }

    @OnClick({R.id.back, R.id.tv_verification_countDown, R.id.tv_verification_delete, R.id.tv_verification_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // A disabled view receives no clicks, so once the timer's first tick has run, this
            // case only fires again after onFinish.
            case R.id.tv_verification_countDown:
                sendCode();
                break;
            case R.id.tv_verification_delete:
                etVerificationCode.setText("");
                break;
            case R.id.tv_verification_login:
                loginByCode();
                break;
        }
    }

    private void sendCode() {
        UserApi.sendPhoneVerifyCode(phone, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("验证码发送成功");
                startCountDown();
            }

            @Override
            public void onError(Response<BaseResult<String>> response) {
                super.onError(response);
                startCountDown();
            }
        });
    }

    /**
     * Replaces any running countdown with a new one. 60000 ms in 1000 ms ticks, so the label runs
     * from 60 down to about 1 before onFinish re-enables it.
     */
    private void startCountDown() {
        if (validateCodeTimer != null) {
            validateCodeTimer.cancel();
        }
        validateCodeTimer = new ValidateCodeTimer(60000, 1000);
        validateCodeTimer.start();
    }

    private void loginByCode() {
        // Only emptiness is checked here; any length or characters go straight into the request.
        String code = etVerificationCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // The dialog callback is given this activity, and only onSuccess is overridden, so
        // failures take the callback's default handling.
        UserApi.loginByCode(phone, code, new DialogJsonCallback<BaseResult<LoginResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<LoginResult> result) {
                // The login data is cached first, ahead of the alias, the IM connection and the
                // switch to MainActivity.
                CacheManager.setLoginInfo(result.getData());
                // The alias callback only logs its response code. Navigation carries on without
                // waiting for it.
                JPushInterface.setAlias(activity, phone, new TagAliasCallback() {
                    @Override
                    public void gotResult(int responseCode, String allias, Set<String> tags) {
                        Log.e(TAG, "gotResult: " + responseCode);
                    }
                });
                APP.connectRongIM();
                startActivity(new Intent(activity, MainActivity.class));
                EventBus.getDefault().post(new SwitchCompanyEvent());
                finish();
            }
        });
    }

    /**
     * Holds the one live countdown. It is null before the first send and after onDestroy.
     */
    private VerificationCodeActivity.ValidateCodeTimer validateCodeTimer;

    //更新发送短信验证码按钮功能
    class ValidateCodeTimer extends CountDownTimer {

        public ValidateCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables the label and shows the whole seconds left, truncated by integer
            // division: 45500 ms remaining shows 45.
            tvVerificationCountDown.setEnabled(false);
            tvVerificationCountDown.setText(String.format("已发送(%d秒)", millisUntilFinished / 1000));
            tvVerificationCountDown.setTextColor(getResources().getColor(R.color.color_999999));
        }

        /**
         * Re-enables the label so the next tap reaches onViewClicked and sends a new code.
         */
        @Override
        public void onFinish() {
            //重新获取验证码
            tvVerificationCountDown.setEnabled(true);
            tvVerificationCountDown.setText("重新获取");
            tvVerificationCountDown.setTextColor(getResources().getColor(R.color.themeColor));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops further ticks from touching this activity's views once it is destroyed.
        if (validateCodeTimer != null) {
            validateCodeTimer.cancel();
            validateCodeTimer = null;
        }
    }
}
