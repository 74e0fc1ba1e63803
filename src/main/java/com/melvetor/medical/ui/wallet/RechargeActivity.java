/*
 * Reads a recharge amount and asks the server to create a recharge order for it. It then opens
 * PayActivity with the returned order number and amount and order type 13, and closes itself. The
 * screen has no data to load, so initData is empty.
 */
package com.melvetor.medical.ui.wallet;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.wallet.CreateRechargeOrderResult;
import com.melvetor.medical.network.api.WalletApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;

/**
 * 钱包充值：生成充值订单后到收银台支付（订单类型 13，不能用余额支付）
 */
public class RechargeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("充值");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        EditText etAmount = findViewById(R.id.et_amount);
        findViewById(R.id.btn_recharge).setOnClickListener(v -> {
            double amount;
            try {
                // Empty or non-numeric input throws here and is treated as 0. For example, "" or
                // "abc" becomes 0 and gets the same prompt as a zero or negative amount.
                amount = Double.parseDouble(etAmount.getText().toString().trim());
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) {
                showToast("请输入充值金额");
                return;
            }
            // The order is created only after the amount check passes, so no request is sent for
            // an amount of 0 or less.
            WalletApi.createRechargeOrder(amount, new DialogJsonCallback<BaseResult<CreateRechargeOrderResult>>(TAG, activity) {
                @Override
                public void onSuccess(BaseResult<CreateRechargeOrderResult> result) {
                    Intent intent = new Intent(activity, PayActivity.class);
                    // The extra keys numer, money and lx have to match what PayActivity reads. An
                    // lx of 13 marks this as a recharge order.
                    intent.putExtra("numer", result.getData().getOrderNumber());
                    intent.putExtra("money", result.getData().getOrderAmount());
                    intent.putExtra("lx", 13);
                    startActivity(intent);
                    // Finishing right after starting payment means leaving the payment screen does
                    // not return to this form.
                    finish();
                }
            });
        });
    }

    @Override
    public void initData() {
    }
}
