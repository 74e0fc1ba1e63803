/*
 * Runs the verification-code sign-in screen: initView gives the code-sending view the phone field,
 * adds the clear-icon watchers and builds the agreement text, and onViewClicked handles the four
 * bound click targets. loginByCode checks the phone against a mobile-number pattern, requires a
 * non-empty code and a checked agreement box, then sends the phone and the code as typed through
 * UserApi. Success hands the LoginResult to AccountUtils.login, while failures get only
 * DialogJsonCallback's own handling.
 */
package com.melvetor.medical.view.login.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.event.SwitchLoginTypeEvent;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.AccountUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.textview.VerificationCodeTextView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.didi.drouter.api.DRouter;

import org.greenrobot.eventbus.EventBus;

/**
 * initView uses every bound field, so it must run after the binding has filled them.
 */
public class VerificationCodeLoginFragment extends BaseFragment {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.et_verificationCode)
    EditText etVerificationCode;
    @BindView(R.id.verificationCodeTextView)
    VerificationCodeTextView verificationCodeTextView;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    /**
     * This icon clears etVerificationCode, and its watcher shows it only while a code has been
     * typed.
     */
    @BindView(R.id.iv_verificationCode_delete)
    ImageView ivVerificationCodeDelete;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verification_code_login;
    }

    @Override
    public void initView() {
        // Hands etPhone to the code-sending view, with 1 as the first argument, before any watcher
        // is attached.
        verificationCodeTextView.setPhone(1, etPhone);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the phone clear icon with GONE, and any text shows it.
                if (s.toString().length() == 0) {
                    ivPhoneDelete.setVisibility(View.GONE);
                } else {
                    ivPhoneDelete.setVisibility(View.VISIBLE);

                }
            }
        });
        // Applies the same show/hide rule to the code field and its clear icon.
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    ivVerificationCodeDelete.setVisibility(View.GONE);
                } else {
                    ivVerificationCodeDelete.setVisibility(View.VISIBLE);
                }
            }
        });


        //“我已阅读并同意 用户协议 、隐私政策、法律声明”这个行的文字
        SpanUtils.with(tvAgreement)
                .append("我已阅读并同意").setForegroundColor(getResources().getColor(R.color.color_999999))
                .append("《用户协议》")
                .setClickSpan(getResources().getColor(R.color.newBlue), false, new View.OnClickListener() {
                    // Builds the same agreement line as the password screen: grey text, then three
                    // underline-free newBlue links on white, each opening the web-view route with
                    // its own RetrofitService url. The create() call writes the result into
                    // tvAgreement.
                    @Override
                    public void onClick(View widget) {
                        //跳转到用户协议界面
                        DRouter.build("aimi://aijiauser/app/webView")
                                .putExtra("url", RetrofitService.WEB_URL_USER_CONTRACT)
                                .start();
                    }
                }).setBackgroundColor(getResources().getColor(R.color.white))

                .append("《隐私政策》")
                .setClickSpan(getResources().getColor(R.color.newBlue), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        //跳转到隐私政策界面
                        DRouter.build("aimi://aijiauser/app/webView")
                                .putExtra("url", RetrofitService.WEB_URL_USER_PRIVACY_CONTRACT)
                                .start();
                    }
                }).setBackgroundColor(getResources().getColor(R.color.white))

                .append("《法律声明》")
                .setClickSpan(getResources().getColor(R.color.newBlue), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        //跳转到法律声明页面
                        DRouter.build("aimi://aijiauser/app/webView")
                                .putExtra("url", RetrofitService.WEB_URL_USER_LEGAL_DECLARATION)
                                .start();
                    }
                }).setBackgroundColor(getResources().getColor(R.color.white)).create();
    }

    /**
     * Exposes the agreement checkbox state, while loginByCode reads cbAgree directly.
     */
    public boolean isCheck() {
        return cbAgree.isChecked();
    }

    /**
     * On this screen tv_loginByCode submits the login and tv_loginByPsw only switches screens;
     * there is no forgot-password target here.
     */
    @OnClick({R.id.iv_phone_delete, R.id.iv_verificationCode_delete, R.id.tv_loginByCode, R.id.tv_loginByPsw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phone_delete:
                etPhone.setText("");
                break;
            case R.id.iv_verificationCode_delete:
                etVerificationCode.setText("");
                break;
            case R.id.tv_loginByCode:
                loginByCode();
                break;
            // Posts 1 to switch to password login, and the password screen posts 0 for the
            // reverse.
            case R.id.tv_loginByPsw:
                //发送事件，切换成密码登录
                EventBus.getDefault().post(new SwitchLoginTypeEvent(1));
                break;

        }
    }

    /**
     * Stops at the first failed check with a toast, in this order: phone pattern, non-empty code,
     * agreement box. Only after all three pass is a request made.
     */
    private void loginByCode() {
        String phone = etPhone.getText().toString();
        //校验手机号格式是否正确
        boolean validate = RegexUtils.isMobileSimple(phone);
        if (!validate) {
            showToast("手机号格式不正确");
            return;
        }
        String verificationCode = etVerificationCode.getText().toString();
        // Only emptiness is checked; no length or digit rule is applied to the code before
        // sending.
        if (TextUtils.isEmpty(verificationCode)) {
            showToast("请输入验证码");
            return;
        }
        if (!cbAgree.isChecked()) {
            showToast("请阅读并同意《用户协议》《隐私政策》《法律声明》");
            return;
        }
        // The code is sent as typed, not hashed. With no onError override, failures go only
        // through DialogJsonCallback.
        UserApi.loginByCode(phone, verificationCode, new DialogJsonCallback<BaseResult<LoginResult>>(TAG, activity) {
            // Casts activity to BaseActivity for AccountUtils.login, so the host must be a
            // BaseActivity.
            @Override
            public void onSuccess(BaseResult<LoginResult> response) {
                LoginResult data = response.getData();
                AccountUtils.login(data, ((BaseActivity) activity));
            }
        });
    }

}
