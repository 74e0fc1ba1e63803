/*
 * Screen for changing the wallet payment password. It reads the old and new password fields,
 * hashes each with Md5Utils, and sends both to WalletApi.changePassword. ButterKnife injects the
 * views through ChangePswActivity_ViewBinding, which also routes the back, forgot-password and
 * complete clicks to onViewClicked. A successful response shows a toast and closes the screen,
 * while the forgot link opens ForgetPswActivity instead.
 */
package com.melvetor.medical.ui.wallet.psw;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.WalletApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.Md5Utils;
import com.melvetor.medical.view.R;

public class ChangePswActivity extends BaseActivity {
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_psw;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("修改支付密码");
    }


    /**
     * One handler serves three views. The switch picks the action by view id, and any id not
     * listed falls to the empty default.
     */
    @OnClick({R.id.back, R.id.tv_forget_password, R.id.ll_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(activity, ForgetPswActivity.class));
                break;
            case R.id.ll_complete:
                // Both inputs are trimmed before hashing, so leading or trailing spaces typed by
                // the user are not part of what gets hashed.
                String oldPassword = etOldPassword.getText().toString().trim();
                String newPassword = etNewPassword.getText().toString().trim();
                // Only success is handled here. The toast and finish run inside onSuccess, so any
                // other outcome is left to DialogJsonCallback and this screen is not finished by
                // this code.
                WalletApi.changePassword(String.valueOf(Md5Utils.getMd5Data(oldPassword)), String.valueOf(Md5Utils.getMd5Data(newPassword)), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        showToast("操作成功");
                        finish();
                    }
                });
                break;
            default:
        }
    }
}
