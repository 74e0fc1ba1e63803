/*
 * Second step of setting a payment password. It receives the first entry in the "password" extra
 * from SetPasswordActivity and asks for it again in an InputPasswordView. Only when both match
 * does it send the MD5 of the password to WalletApi.setPassword, then on success open
 * MyWalletActivity and finish. The anonymous listener keeps the latest entry in its own
 * confirmPassword field, which inputFinish updates and verPwd re-reads.
 */
package com.melvetor.medical.ui.wallet.psw;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.WalletApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.ui.wallet.MyWalletActivity;
import com.melvetor.medical.utils.Md5Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.InputPasswordView;

public class ConfirmSetPasswordActivity extends BaseActivity {
    @BindView(R.id.pwd_view)
    InputPasswordView pwdView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_set_password;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("");

        // Read once here and captured by the anonymous listener below, so this local must stay
        // effectively final.
        String password = getIntent().getStringExtra("password");

        // The complete button is shown on this screen, while SetPasswordActivity hides it on the
        // first step.
        pwdView.setCompleteBtnVisible(View.VISIBLE);
        pwdView.setOnFinishInput(new InputPasswordView.OnPasswordInputFinish() {

            String confirmPassword;

            @Override
            public void verPwd() {
                confirmPassword = pwdView.getStrPassword();
                // A mismatch, for example "123456" against "123465", shows a toast that the
                // passwords differ and returns without sending a request, so the user can edit and
                // submit again.
                if (!password.equals(confirmPassword)) {
                    showToast("密码不一致");
                    return;
                }
                // Only the first entry is hashed, and after the equality check above both strings
                // are identical anyway.
                WalletApi.setPassword(String.valueOf(Md5Utils.getMd5Data(password)), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        showToast("设置成功");
                        startActivity(new Intent(activity, MyWalletActivity.class));
                        finish();
                    }
                });

            }

            @Override
            public void inputFinish() {
                confirmPassword = pwdView.getStrPassword();
            }

            @Override
            public void outfo() {

            }

            @Override
            public void forgetPwd() {

            }
        });
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
