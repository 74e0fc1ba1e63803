/*
 * Shows the wallet's total, available and frozen amounts and routes to the wallet's sub-screens.
 * getWalletGeneralData runs on the first load and again in onRestart, so the figures refresh
 * whenever the user comes back to this screen. If the wallet has no password set, it opens
 * SetPasswordActivity and stops there. Otherwise it fetches the linked account data, which the
 * withdrawal button later passes to WithdrawalActivity.
 */
package com.melvetor.medical.ui.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.wallet.WalletGeneralDataResult;
import com.melvetor.medical.bean.wallet.WalletSocialAccountDataResult;
import com.melvetor.medical.network.api.WalletApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.ui.wallet.psw.SetPasswordActivity;
import com.melvetor.medical.view.R;

public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.tv_allMoney)
    TextView tvAllMoney;
    @BindView(R.id.tv_withdrawableMoney)
    TextView tvWithdrawableMoney;
    @BindView(R.id.tv_unwithdrawableMoney)
    TextView tvUnwithdrawableMoney;
    @BindView(R.id.iv_visible)
    ImageView ivVisible;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(butterknife.R.id.title)
    TextView title;

    /**
     * Set only by the nested account request, so it stays null until a load with a password set
     * succeeds. The withdrawal button passes whatever it holds at click time.
     */
    private WalletSocialAccountDataResult walletSocialAccountDataResult;


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("我的钱包");
        iv_write.setImageResource(R.drawable.wallet_setting);
    }

    @Override
    public void initData() {

        getWalletGeneralData();
    }


    /**
     * onRestart runs when this stopped activity comes back to the foreground, for example after
     * the password, recharge or withdrawal screens close, so the amounts and account data reload.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getWalletGeneralData();
    }

    @OnClick({R.id.back, R.id.rl_incomeRecord, R.id.rl_withdrawalRecord, R.id.iv_write, R.id.btn_withdrawal, R.id.btn_recharge, R.id.iv_visible})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_incomeRecord:
                startActivity(new Intent(activity, IncomeRecordListActivity.class));
                break;
            case R.id.rl_withdrawalRecord:
                startActivity(new Intent(activity, WithdrawalRecordListActivity.class));
                break;
            case R.id.iv_write:
                startActivity(new Intent(activity, WalletSettingActivity.class));
                break;
            case R.id.btn_withdrawal:
                // Withdrawal type 1 is sent together with the cached account data, which already
                // carries the current available balance.
                Intent withdrawalIntent = new Intent(activity, WithdrawalActivity.class);
                withdrawalIntent.putExtra("type", 1);
                withdrawalIntent.putExtra("walletSocialAccountDataResult", walletSocialAccountDataResult);
                startActivity(withdrawalIntent);
                break;
            case R.id.btn_recharge:
                startActivity(new Intent(activity, RechargeActivity.class));
                break;
        }
    }


    private void getWalletGeneralData() {
        WalletApi.getWalletGeneralData(new DialogJsonCallback<BaseResult<WalletGeneralDataResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<WalletGeneralDataResult> response) {
                WalletGeneralDataResult walletGeneralDataResult = response.getData();
                tvAllMoney.setText(walletGeneralDataResult.getTotalAmount() + "");
                tvWithdrawableMoney.setText(walletGeneralDataResult.getTotalAvailableBalance() + "");
                tvUnwithdrawableMoney.setText(walletGeneralDataResult.getTotalFrozenAmount() + "");

                // Any value other than 1 counts as no password set, and the account request is
                // skipped. When SetPasswordActivity closes, onRestart loads again and repeats this
                // check.
                if (walletGeneralDataResult.getPasswordSetting() != 1) {
                    startActivity(new Intent(MyWalletActivity.this.activity, SetPasswordActivity.class));
                    return;
                }

                // The account request starts only after the general data arrives, because its
                // result is given the general data's available balance.
                WalletApi.getWalletSocialAccountData(1, new DialogJsonCallback<BaseResult<WalletSocialAccountDataResult>>(MyWalletActivity.this.TAG, MyWalletActivity.this.activity) {
                    @Override
                    public void onSuccess(BaseResult<WalletSocialAccountDataResult> response) {
                        walletSocialAccountDataResult = response.getData();
                        // Copying the available balance here means the object sent to the
                        // withdrawal screen carries the same figure shown in tvWithdrawableMoney.
                        walletSocialAccountDataResult.setAvailableBalance(walletGeneralDataResult.getTotalAvailableBalance());
                    }

                });

            }

        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mywallet;
    }


}
