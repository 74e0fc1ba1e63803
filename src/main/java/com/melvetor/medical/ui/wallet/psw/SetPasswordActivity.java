/*
 * First step of setting a payment password. The user types the new password in an
 * InputPasswordView, and as soon as inputFinish fires the entry is passed in the "password" extra
 * to ConfirmSetPasswordActivity and this screen finishes. Hashing and the request happen only on
 * the confirm screen.
 */
package com.melvetor.medical.ui.wallet.psw;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.InputPasswordView;

public class SetPasswordActivity extends BaseActivity {
    @BindView(R.id.pwd_view)
    InputPasswordView pwdView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;

    private String strPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        title.setText("");
        // The complete button is hidden, and in this code inputFinish is the only path to the
        // confirm screen.
        pwdView.setCompleteBtnVisible(View.GONE);
        pwdView.setOnFinishInput(new InputPasswordView.OnPasswordInputFinish() {

            @Override
            public void inputFinish() {
                strPassword = pwdView.getStrPassword();
                Intent intent = new Intent(activity, ConfirmSetPasswordActivity.class);
                // The key "password" must match the extra that ConfirmSetPasswordActivity reads in
                // initView.
                intent.putExtra("password",strPassword);
                startActivity(intent);
                // Finishing here means pressing back on the confirm screen skips this one and
                // returns to the screen before it.
                finish();
            }

            @Override
            public void outfo() {

            }

            @Override
            public void forgetPwd() {

            }

            @Override
            public void verPwd() {

            }
        });
    }



    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
