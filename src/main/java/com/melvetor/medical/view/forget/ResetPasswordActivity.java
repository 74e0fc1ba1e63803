package com.melvetor.medical.view.forget;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.Md5Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.textview.VerificationCodeTextView;
import com.blankj.utilcode.util.RegexUtils;

/**
 * 忘记密码 / 修改密码：手机号 + 短信验证码 + 新密码（与密码登录一样取 MD5 后提交）
 */
public class ResetPasswordActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("设置密码");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        // 已登录（从设置进入）时带出当前手机号
        etPhone.setText(CacheManager.getUserPhone());
        ((VerificationCodeTextView) findViewById(R.id.tv_getCode)).setPhone(4, etPhone);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> resetPassword());
    }

    @Override
    public void initData() {
    }

    private void resetPassword() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (password.length() < 8) {
            showToast("请输入至少8位密码");
            return;
        }
        UserApi.resetPassword(phone, code, String.valueOf(Md5Utils.getMd5Data(password)), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("密码设置成功");
                finish();
            }
        });
    }
}
