/*
 * Runs the password sign-in screen: initView sets up the field watchers, the show-password toggle
 * and the agreement text with three links, and onViewClicked, reached through the binding's click
 * listeners, handles taps on the two clear icons, the switch-to-code text, the login text and the
 * forgot-password text. Login checks the phone/ID text, the password length and the agreement box
 * in that order, then sends the phone and an MD5 of the password through UserApi. Success hands
 * the result to AccountUtils.login with the host activity. A failure whose parsed status is 10001
 * offers a dialog that switches to code login and closes the activity.
 */
package com.melvetor.medical.view.login.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.AccountUtils;
import com.melvetor.medical.utils.Md5Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.forget.ResetPasswordActivity;
import com.melvetor.medical.widget.LoginDialog;
import com.blankj.utilcode.util.SpanUtils;
import com.didi.drouter.api.DRouter;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * initView uses every bound field, so it must run after the binding has filled them.
 */
public class PasswordLoginFragment extends BaseFragment {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    /**
     * Despite its id, this icon clears the password field, and the watcher on etPassword shows it
     * only while a password has been typed.
     */
    @BindView(R.id.iv_verificationCode_delete)
    ImageView ivVerificationCodeDelete;
    @BindView(R.id.cb_login_visible)
    CheckBox cbLoginVisible;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_login;
    }
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Shows the phone clear icon only while the phone field has text; only afterTextChanged
        // does any work.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the icon with GONE, so it also gives up its layout space;
                // typing a single digit makes it VISIBLE again.
                if (s.toString().length() == 0) {
                    ivPhoneDelete.setVisibility(View.GONE);
                } else {
                    ivPhoneDelete.setVisibility(View.VISIBLE);

                }
            }
        });
        // Applies the same show/hide rule to the password field and its clear icon,
        // ivVerificationCodeDelete.
        etPassword.addTextChangedListener(new TextWatcher() {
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

        // HideReturnsTransformationMethod shows the characters as typed, while
        // PasswordTransformationMethod masks them; reading the checkbox directly gives the same
        // value as the isChecked argument.
        cbLoginVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbLoginVisible.isChecked()) {
                    //是的话显示为可见状态的密码
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //否则就隐藏密码
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        //“我已阅读并同意 用户协议 、隐私政策、法律声明”这个行的文字
        SpanUtils.with(tvAgreement)
                .append("我已阅读并同意").setForegroundColor(getResources().getColor(R.color.color_999999))
                .append("《用户协议》")
                .setClickSpan(getResources().getColor(R.color.newBlue), false, new View.OnClickListener() {
                    // SpanUtils builds the agreement line as grey lead-in text followed by three
                    // newBlue link spans with no underline (the false argument), each on a white
                    // background. The create() call at the end puts the finished text on
                    // tvAgreement. Each link opens the same DRouter route with its own url extra
                    // from RetrofitService.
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
     * Reports the agreement checkbox state to callers, while loginByPassword reads cbAgree itself.
     */
    public boolean isCheck() {
        return cbAgree.isChecked();
    }

    /**
     * The binding's debounced listeners deliver taps from all five ids here.
     */
    @OnClick({R.id.iv_phone_delete, R.id.iv_verificationCode_delete, R.id.tv_loginByCode, R.id.tv_loginByPsw,R.id.tv_forgetPsw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phone_delete:
                etPhone.setText("");
                break;
            case R.id.iv_verificationCode_delete:
                etPassword.setText("");
                break;
            // Posts 0 to ask for the code login screen, and the code fragment posts 1 for the
            // reverse; this fragment only posts, and whatever subscribes does the switch.
            case R.id.tv_loginByCode:
                //发送事件，切换成验证码登录
                EventBus.getDefault().post(new SwitchLoginTypeEvent( 0));
                break;

            case R.id.tv_loginByPsw:
                loginByPassword();
                break;
            // Opens ResetPasswordActivity with no extras, so the typed phone is not carried over.
            case R.id.tv_forgetPsw:
                //忘记密码
                startActivity(new Intent(activity, ResetPasswordActivity.class));
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: non-empty phone/ID,
     * a password of at least 8 characters, then a checked agreement box. Bad input therefore never
     * reaches the network.
     */
    private void loginByPassword() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入身份证或手机号");
            return;
        }
        String password = etPassword.getText().toString();
        // Length 0 already fails the second test, so the rule is simply a minimum of 8. A
        // 7-character password such as abc1234 is rejected and 8 characters pass; there is no
        // upper bound or character rule.
        if (password.length() == 0 || password.length() < 8) {
            showToast("请输入正确的密码");
            return;
        }
        if (!cbAgree.isChecked()) {
            showToast("请阅读并同意《用户协议》《隐私政策》《法律声明》");
            return;
        }
        //密码取 MD5 后提交
        UserApi.loginByPassword(phone, String.valueOf(Md5Utils.getMd5Data(password)), new DialogJsonCallback<BaseResult<LoginResult>>(TAG, activity) {
            // On success the LoginResult goes to AccountUtils.login together with the activity
            // cast to BaseActivity, so a host that is not a BaseActivity makes the cast throw
            // ClassCastException.
            @Override
            public void onSuccess(BaseResult<LoginResult> response) {
                LoginResult data = response.getData();
                AccountUtils.login(data, ((BaseActivity) activity));
            }

            @Override
            public void onError(Response<BaseResult<LoginResult>> response) {
                // The parent's error handling runs first. The exception message is then given to
                // JsonCallback.serverResult, and a null result ends the handling here.
                super.onError(response);

                Throwable e = response.getException();
                String message = e.getMessage();
                BaseResult baseResult = JsonCallback.serverResult(message);
                if (baseResult == null) {
                    return;
                }
                int status = baseResult.getStatus();
                // Only status 10001 gets extra handling; for any other status nothing follows the
                // parent's handling.
                if (status == 10001) {
                    // The positive button posts the switch-to-code event and then finishes the
                    // host activity. The negative button only dismisses the dialog, leaving the
                    // user on this screen.
                    LoginDialog loginDialog = new LoginDialog(activity, new LoginDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(LoginDialog dialog) {
                            EventBus.getDefault().post(new SwitchLoginTypeEvent(0));
                            //销毁界面
                            activity.finish();
                        }

                        @Override
                        public void onNegativeButtonClick(LoginDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    loginDialog.show();
                }
            }
        });
    }


}
