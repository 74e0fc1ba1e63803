/*
 * Wallet settings menu whose two rows open pay-password management and password-free payment. It
 * loads nothing, so initData is empty.
 */
package com.melvetor.medical.ui.wallet;

import android.content.Intent;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.ui.wallet.psw.PasswordManageActivity;
import com.melvetor.medical.view.R;

/**
 * 钱包设置：支付密码管理、免密支付
 */
public class WalletSettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_setting;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("钱包设置");
        // Back only finishes, because nothing is edited or saved on this screen.
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_passwordManage).setOnClickListener(v -> startActivity(new Intent(activity, PasswordManageActivity.class)));
        findViewById(R.id.rl_passwordFree).setOnClickListener(v -> startActivity(new Intent(activity, PasswordFreePaymentSettingActivity.class)));
    }

    @Override
    public void initData() {
    }
}
