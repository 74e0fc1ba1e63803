/*
 * Handles the first step of changing the bound phone number: it shows the current number masked,
 * reads a new number and asks the server to send that number a verification code. On success it
 * starts InputVerifyCodeActivity with the new number and finishes itself, so going back from the
 * code screen skips this one.
 */
package com.melvetor.medical.ui.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.PhoneUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_currentPhone)
    TextView tvCurrentPhone;
    @BindView(R.id.et_changedPhone)
    EditText etChangedPhone;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("修改手机号");
        // The keyboard opens straight away, aimed at the new-number field.
        KeyboardUtils.showSoftInput(etChangedPhone);
    }

    @Override
    public void initData() {
        String phone = getIntent().getStringExtra("phone");
        phone = PhoneUtil.desensitizedPhoneNumber(phone);
        // TextUtils.isEmpty also catches null, so an empty masked value shows only the "+86 "
        // prefix and never the text "null".
        tvCurrentPhone.setText("你当前绑定的手机号是 +86 "+(TextUtils.isEmpty(phone)?"":phone));
    }

    @OnClick({R.id.back,R.id.ll_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_send_code:
                String newPhone = etChangedPhone.getText().toString().trim();
                // A number that fails RegexUtils.isMobileSimple shows a toast and sends no
                // request.
                if (!RegexUtils.isMobileSimple(newPhone)) {
                    showToast("请输入正确的手机号");
                }
                else{
                    // Only onSuccess is handled, so if the send fails the user stays on this
                    // screen with the number still entered.
                    BaseApi.sendPhoneVerifyCode(2,newPhone,new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> resultBaseResult) {
                            ChangePhoneActivity.this.showToast("验证码发送成功");
                            //验证码下发之后，跳转至验证码界面
                            Intent intent = new Intent(ChangePhoneActivity.this.activity,InputVerifyCodeActivity.class);
                            intent.putExtra("phone",newPhone);
                            ChangePhoneActivity.this.startActivity(intent);
                            // finish runs after startActivity, so this screen leaves the back
                            // stack once the code screen is open.
                            ChangePhoneActivity.this.finish();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }
}
