/*
 * Runs the password-recovery screen: the user enters a phone number, a verification code and a new
 * password. The screen sends a reset request, then logs in with the same credentials. A confirm
 * click validates the three fields. resetPsw then passes the password through Md5Utils and packs
 * it with the code, phone and a timestamp into JSON for ForgetPwdPresenter.resetPwd. The presenter
 * answers through showProgress, dismissProgress, setPwdSuccess or onFail. On success,
 * loginByPassword reads the fields again, logs in, caches the login result and opens MainActivity.
 */
package com.melvetor.medical.view.forget;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.api.UserApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.APP;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.event.SwitchCompanyEvent;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.Md5Utils;
import com.melvetor.medical.utils.StringUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.melvetor.medical.widget.textview.VerificationCodeTextView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the ForgetPwdContract view; mPresenter, used by resetPsw, is inherited from
 * MVPBaseActivity.
 */
public class ChangePwdActivity extends MVPBaseActivity<ForgetPwdContract.View, ForgetPwdPresenter> implements ForgetPwdContract.View {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_verificationCode)
    EditText et_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.cb_one)
    CheckBox cb_one;
    @BindView(R.id.verificationCodeTextView)
    VerificationCodeTextView verificationCodeTextView;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.iv_verificationCode_delete)
    ImageView ivVerificationCodeDelete;
    @BindView(R.id.iv_password_delete)
    ImageView ivPasswordDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView because the bound views are looked up in that layout;
        // every @BindView field is null before this line.
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("找回密码");

        //密码框是否显示
        cb_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reads the box state rather than b, which carries the same value here. Checked
                // shows the password as plain text; unchecked masks it again.
                if (cb_one.isChecked()) {
                    //如果选中，显示密码
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //否则隐藏密码
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        //获取手机号
        et_phone.setText(CacheManager.getUserPhone());

        //获取验证码
        verificationCodeTextView.setPhone(4, et_phone);

        // Each of the three watchers keeps one field's clear icon in step with whether that field
        // holds text; only afterTextChanged does any work.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field hides its clear icon with GONE; any text, even spaces, shows it.
                // The code and password watchers below apply the same rule.
                if (editable.toString().length() == 0) {
                    ivPhoneDelete.setVisibility(View.GONE);
                } else {
                    ivPhoneDelete.setVisibility(View.VISIBLE);
                }

            }
        });

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    ivVerificationCodeDelete.setVisibility(View.GONE);
                } else {
                    ivVerificationCodeDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    ivPasswordDelete.setVisibility(View.GONE);
                } else {
                    ivPasswordDelete.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 修改密码
     */
    void resetPsw(String code, String phone, String pwd) {
        //要修改的密码
        String newPwds = String.valueOf(Md5Utils.getMd5Data(pwd));
        //公参
        RMParams params = new RMParams(this);
        //组装请求参数
        Map<String, Object> passworTrans = params.getWjNewSImp(code, phone, newPwds, DateUtil.createTimeStamp());
        // Only the hashed password goes into the map. The timestamp is taken at call time, so each
        // confirm tap builds a fresh payload, which the presenter sends as the request body.
        String json = new Gson().toJson(passworTrans);
        //修改密码
        mPresenter.resetPwd(json);
    }


    /**
     * Single handler for every clickable view wired in ChangePwdActivity_ViewBinding. Each clear
     * icon only empties its own field, and that field's watcher then hides the icon.
     */
    @OnClick({R.id.back, R.id.iv_phone_delete, R.id.iv_verificationCode_delete, R.id.iv_password_delete, R.id.tv_loginByPsw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_phone_delete:
                et_phone.setText("");
                break;
            case R.id.iv_verificationCode_delete:
                et_code.setText("");
                break;
            case R.id.iv_password_delete:
                et_pwd.setText("");
                break;
            case R.id.tv_loginByPsw: //确定按钮
                KeyboardUtils.hideSoftInput(this);
                // All three values are trimmed, so leading or trailing spaces never reach
                // validation or the request.
                String phone = et_phone.getText().toString().trim();
                String vCode = et_code.getText().toString().trim();
                String password = et_pwd.getText().toString().trim();

                // Checks run in the order phone, code, password. The first failure shows its toast
                // and returns, so one tap gives at most one message and sends no request. For
                // example, a valid phone with an empty code stops at the code check even if the
                // password is also invalid.
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showToast(this, "请输入正确的手机号！");
                    return;
                }
                if (TextUtils.isEmpty(vCode)) {
                    ToastUtils.showToast(this, "请输入验证码！");
                    return;
                }
                if (!StringUtil.isPassword(password)) {
                    ToastUtils.showToast(this, "请设置8~16位之间的字母和数字组合！");
                    return;
                }
                // Reads the password field again instead of using password; both hold the same
                // trimmed text.
                resetPsw(vCode, phone, et_pwd.getText().toString().trim());
                break;
        }
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    //设置、修改密码成功后，直接调用登录接口去登录。
    @Override
    public void setPwdSuccess(Base base) {
        // Logs in with whatever the phone and password fields hold when the reset succeeds. These
        // match the values sent in the reset unless the fields were edited while the request was
        // running.
        loginByPassword(et_phone.getText().toString().trim(), et_pwd.getText().toString().trim());
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showToast(this, msg);
    }

    //帐号密码登录
    private void loginByPassword(String username, String password) {
        // The password passes through Md5Utils the same way resetPsw does before it is sent; only
        // onSuccess is overridden here.
        UserApi.loginByPassword(username, String.valueOf(Md5Utils.getMd5Data(password)), new JsonCallback<BaseResult<LoginResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<LoginResult> response) {
                // The login result is cached first, so it is already stored when MainActivity
                // starts below.
                CacheManager.setLoginInfo(response.getData());

                // Registers username as the push alias; the result code is only logged.
                JPushInterface.setAlias(ChangePwdActivity.this.getContext(), username, new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        Log.e(ChangePwdActivity.this.TAG, "gotResult: " + i);
                    }
                });

                APP.connectRongIM();

                // Starts MainActivity, posts SwitchCompanyEvent to any subscribers, and finishes
                // this screen, so Back from the main screen does not return to the reset form.
                startActivity(new Intent(ChangePwdActivity.this.getContext(), MainActivity.class));
                EventBus.getDefault().post(new SwitchCompanyEvent());
                finish();
            }
        });
    }

}
