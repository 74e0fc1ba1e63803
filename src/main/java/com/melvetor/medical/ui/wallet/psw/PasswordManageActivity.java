/*
 * Menu screen for payment password management. It sets the title and routes clicks to
 * ChangePswActivity or ForgetPswActivity, or closes itself on back. It holds no state and sends no
 * requests.
 */
package com.melvetor.medical.ui.wallet.psw;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;

public class PasswordManageActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_password_manage;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("密码管理");
    }


    /**
     * The switch picks by view id. Only back calls finish, so this screen stays beneath whichever
     * screen it starts.
     */
    @OnClick({R.id.back, R.id.rl_changePsw, R.id.rl_forgetPsw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_changePsw:
                startActivity(new Intent(activity, ChangePswActivity.class));
                break;
            case R.id.rl_forgetPsw:
                startActivity(new Intent(activity, ForgetPswActivity.class));
                break;
        }
    }
}
