/*
 * Confirms a change of phone number. The number arrives in the "phone" extra and is shown through
 * PhoneUtil.desensitizedPhoneNumber. Once the VerifyCodeView reports a full code,
 * UserApi.updatePhone is called with the number and the code. On success the cached login info
 * takes the new number and the screen closes.
 */
package com.melvetor.medical.ui.account;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.bean.UpdatePhoneResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.PhoneUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.verifycodeview.VerifyCodeView;

/**
 * Description:修改手机号
 */

public class InputVerifyCodeActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.verifyCodeView)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_verifycode;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("修改手机号");

        // The listener below captures this value, sends the same number with the code, and writes
        // it to the cache.
        String phone = getIntent().getStringExtra("phone");
        tvPhone.setText("短信验证码已经发送至 +86 " + PhoneUtil.desensitizedPhoneNumber(phone));

        // The request starts from this callback, so there is no separate submit button.
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete(String verifyCode) {
                //修改手机号
                UserApi.updatePhone(phone, verifyCode, new DialogJsonCallback<BaseResult<UpdatePhoneResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<UpdatePhoneResult> result) {
                        showToast("修改成功");
                        // The cached login phone is replaced once the code is accepted.
                        LoginResult loginInfo = CacheManager.getLoginInfo();
                        loginInfo.getUser().setPhone(phone);
                        CacheManager.setLoginInfo(loginInfo);
                        finish();
                    }
                });
            }
        });
    }

    @OnClick({R.id.back, butterknife.R.id.title})
    public void onViewClicked(View view) {
        // Only the back ID has an action; a click on the title also reaches this method and
        // matches no case.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
