/*
 * Shows whether password-free payment is on and its per-payment limit, and changes that setting
 * only after the wallet pay password is entered. A tap on the checkbox records the wanted status,
 * reverts the box, and opens the password dialog. The MD5 of the password and the wanted status
 * then go to the server. On success the dialog closes and initData reloads the server config,
 * which sets both the box and the limit text.
 */
package com.melvetor.medical.ui.wallet;

import android.widget.CheckBox;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.wallet.PasswordFreePaymentConfigResult;
import com.melvetor.medical.network.api.WalletApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.Md5Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.PayPasswordDialog;

/**
 * 免密支付设置：开关前先输入钱包支付密码（passwordStatus 1 为已开启）
 */
public class PasswordFreePaymentSettingActivity extends BaseActivity {

    private CheckBox cbPasswordFree;
    private TextView tvMoneyLimit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_free_payment_setting;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("免密支付");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        cbPasswordFree = findViewById(R.id.cb_passwordFree);
        tvMoneyLimit = findViewById(R.id.tv_moneyLimit);
        cbPasswordFree.setOnClickListener(v -> {
            // isChecked already reflects the tap at this point. A tap that checks the box asks for
            // status 1 (on), and one that unchecks it asks for 0.
            int passwordStatus = cbPasswordFree.isChecked() ? 1 : 0;
            // 输入密码前恢复原状态，保存成功后按服务端配置刷新
            cbPasswordFree.setChecked(passwordStatus != 1);
            // Only a successful save dismisses the dialog. On any other outcome the box keeps its
            // reverted state.
            new PayPasswordDialog(null, activity, (password, dialog) ->
                    WalletApi.editPasswordFreePaymentConfig(String.valueOf(Md5Utils.getMd5Data(password)), passwordStatus, new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            dialog.dismiss();
                            showToast(passwordStatus == 1 ? "已开启免密支付" : "已关闭免密支付");
                            // Reloading from the server, rather than setting the box locally,
                            // keeps the screen equal to the saved config.
                            initData();
                        }
                    })).show();
        });
    }

    @Override
    public void initData() {
        WalletApi.getPasswordFreePaymentConfig(new JsonCallback<BaseResult<PasswordFreePaymentConfigResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<PasswordFreePaymentConfigResult> result) {
                PasswordFreePaymentConfigResult data = result.getData();
                cbPasswordFree.setChecked(data.getPasswordStatus() == 1);
                // A limit of 200, for example, shows as 单笔不超过200元. A null limit leaves the line
                // blank.
                tvMoneyLimit.setText(data.getMoneyLimit() == null ? "" : "单笔不超过" + data.getMoneyLimit() + "元");
            }
        });
    }
}
