/*
 * Screen that links a phone number to an account signed in through a third-party platform, then
 * logs the user in. initData reads the "openid" and "platformName" extras. For "WECHAT" it also
 * sends an authorization request and shows a loading overlay; the resulting code arrives later
 * through onEventBus, which stores it in wxCode and hides the overlay. The send button requests an
 * SMS code and starts a 60-second countdown on that button. The submit button validates input and
 * posts phone, code, openid and wxCode to the bind-and-login endpoint, and AccountUtils.login
 * receives the result.
 */
package com.melvetor.medical.view.bindphone;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.event.WeChatBindCodeEvent;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.AccountUtils;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.StringUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.bt_send)
    TextView bt_send;
    @BindView(R.id.iv_login_delete)
    ImageView ivLoginDelete;
    @BindView(R.id.tv_tj_wj)
    TextView tvBind;
    /**
     * Recreated on each send click and only the newest instance is kept here; that is the instance
     * onDestroy cancels.
     */
    ValidateCodeTimer validateCodeTimer;//验证码倒计时
    /**
     * Taken from the launching screen's "openid" extra and sent unchanged with the bind request.
     */
    String openid;
    /**
     * Stays null until onEventBus receives a code; the QQ path never sets it.
     */
    String wxCode;
    /**
     * Read from the "platformName" extra. "WECHAT" triggers the authorization request in initData,
     * and "QQ" selects bindQQLogin on submit.
     */
    String platformName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("绑定手机号");

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //监听输入框输入时改变按钮是否可点击
                int size = s.toString().length();
                if (size > 0) {
                    ivLoginDelete.setVisibility(View.VISIBLE);
                } else {
                    ivLoginDelete.setVisibility(View.GONE);
                }
                // The submit button is enabled and given the gradient background only at exactly
                // 11 characters; 10 or 12 leave it grey and disabled. A disabled view gets no
                // clicks, so the submit checks in onViewClicked only ever see 11-character input.
                if (size == 11) {
                    tvBind.setEnabled(true);
                    tvBind.setBackground(getResources().getDrawable(R.drawable.shape_gradient_bt_bg));
                } else {
                    tvBind.setEnabled(false);
                    tvBind.setBackground(getResources().getDrawable(R.drawable.shape_login_grey_bg));
                }

            }
        });
    }

    @Override
    public void initData() {
        openid = getIntent().getStringExtra("openid");
        platformName = getIntent().getStringExtra("platformName");
        // The loading overlay shown in this branch stays up until onEventBus delivers the
        // authorization code.
        if (platformName.equals("WECHAT")) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wxBind";
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
            wxapi.sendReq(req);
            LoadingUtil.showLoad(activity);
        }

    }

    /**
     * Runs on the main thread, so the overlay can be hidden directly. The code is only stored here
     * and goes out later with the bind request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(WeChatBindCodeEvent event) {
        wxCode = event.getCode();
        LoadingUtil.hideLoad();
    }

    @OnClick({R.id.back, R.id.bt_send, R.id.iv_login_delete, R.id.tv_tj_wj})
    public void onViewClicked(View view) {
        // Read once before the switch, so every branch sees the same text, including branches that
        // ignore it.
        String phone = et_phone.getText().toString();
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.bt_send://发送验证码
                if (!StringUtil.isPhone(phone)) {
                    ToastUtils.showToast(this, "请输入正确的手机号！");
                    return;
                }
                BaseApi.sendPhoneVerifyCode(3, phone, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        showToast("验证码发送成功");
                    }
                });
                //倒计时
                validateCodeTimer = new ValidateCodeTimer(60000, 1000);
                validateCodeTimer.start();
                break;
            case R.id.iv_login_delete:

                et_phone.setText("");
                break;
            case R.id.tv_tj_wj:
                // Trimmed, so a code of only spaces counts as empty. The checks run phone first,
                // then code; the first failure shows a toast and returns without a request.
                String code = et_code.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showToast(this, "请输入正确的手机号！");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(this, "请输入正确的验证码！");
                    return;
                }
                // Only the exact string "QQ" selects bindQQLogin; "WECHAT" and any other name fall
                // through to bindWXLogin.
                if (platformName.equals("QQ")) {
                    loginAndBindPhoneByThirdPlatform("bindQQLogin", phone, code);
                } else {
                    loginAndBindPhoneByThirdPlatform("bindWXLogin", phone, code);
                }
                break;
        }
    }

    /**
     * 绑定手机号，并且登录系统
     *
     * @param phone
     * @param code
     */
    public void loginAndBindPhoneByThirdPlatform(String type, String phone, String code) {
        // openid and wxCode come from the fields set in initData and onEventBus. On success the
        // returned LoginResult goes to AccountUtils.login with this activity.
        UserApi.loginAndBindPhoneByThirdPlatform(type, openid, wxCode, phone, code, new DialogJsonCallback<BaseResult<LoginResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<LoginResult> result) {
                AccountUtils.login(result.getData(), activity);
            }
        });
    }

    /**
     * Drives the send button's label. While ticking, the button is disabled and greyed; onFinish
     * re-enables it as a retry button in the theme colour.
     */
    class ValidateCodeTimer extends CountDownTimer {
        ValidateCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            bt_send.setEnabled(false);
            // Integer division floors the remaining time, so 59,400 ms left shows "59s".
            bt_send.setText(String.format("%ds", millisUntilFinished / 1000));
            bt_send.setTextColor(getResources().getColor(R.color.color_999999));
        }

        @Override
        public void onFinish() {
            bt_send.setEnabled(true);
            bt_send.setText("重新获取");
            bt_send.setTextColor(getResources().getColor(R.color.themeColor));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the send button was never used. Cancelling stops ticks from touching bt_send
        // after the screen is gone.
        if (validateCodeTimer != null) {
            validateCodeTimer.cancel();
        }
    }
}
