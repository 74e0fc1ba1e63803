/*
 * Slides up a bottom dialog for entering a payment password, showing the amount due when one is
 * given. With an amount, it also fetches the password-free payment setting and may offer a link to
 * that settings screen. When the password view reports complete input, the password and this
 * dialog are passed to OnClickCallBack. The dialog does not close itself on that path.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.bean.wallet.PasswordFreePaymentConfigResult;
import com.melvetor.medical.network.api.WalletApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.wallet.PasswordFreePaymentSettingActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.InputPasswordView;
import com.blankj.utilcode.util.ScreenUtils;

public class PayPasswordDialog extends Dialog {


    /**
     * Null means no amount is shown and the password-free setting is not fetched.
     */
    private Double amount;
    private final Context context;
    /**
     * Holds this dialog so the anonymous input listener can hand it to the callback.
     */
    private PayPasswordDialog dialog;
    private OnClickCallBack onClickCallBack;


    public PayPasswordDialog(Double amount, Context context, OnClickCallBack onClickCallBack) {
        super(context, R.style.commonDialog);
        this.onClickCallBack = onClickCallBack;
        this.amount = amount;
        this.context = context;
        dialog = this;
    }

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_passwordFree)
    TextView tvPasswordFree;

    @BindView(R.id.pwd_view)
    InputPasswordView pwdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_password);
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is three fifths of the screen: a 2400-pixel-tall screen gives 1440 pixels, with
        // the dialog pinned to the bottom at full width.
        lp.height = ScreenUtils.getScreenHeight() * 3 / 5;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.animation_bottom_in_bottom_out);

        if (amount == null){
            tvAmount.setVisibility(View.GONE);
        }else {
            getPasswordFreePaymentConfig();
        }

        tvAmount.setText("￥" + amount);
        // With the complete button hidden, finishing the input is what triggers the callback.
        pwdView.setCompleteBtnVisible(View.GONE);

        pwdView.setOnFinishInput(new InputPasswordView.OnPasswordInputFinish() {
            @Override
            public void inputFinish() {

                // The dialog stays open here; the callback receives it and decides what happens
                // next.
                onClickCallBack.onInputComplete(pwdView.getStrPassword(), dialog);
            }

            @Override
            public void verPwd() {

            }

            @Override
            public void forgetPwd() {

            }

            @Override
            public void outfo() {

            }
        });
    }

    private void getPasswordFreePaymentConfig() {

        WalletApi.getPasswordFreePaymentConfig(new JsonCallback<BaseResult<PasswordFreePaymentConfigResult>>("") {
            @Override
            public void onSuccess(BaseResult<PasswordFreePaymentConfigResult> response) {
                PasswordFreePaymentConfigResult result = response.getData();
                // Status 1 hides the password-free link; any other value shows it.
                tvPasswordFree.setVisibility(result.getPasswordStatus() == 1 ? View.GONE : View.VISIBLE);
                tvPasswordFree.setOnClickListener(view -> {
                    Intent intent = new Intent(context, PasswordFreePaymentSettingActivity.class);
                    context.startActivity(intent);
                    // Dismissed after starting the settings screen so the dialog does not remain
                    // over it.
                    dismiss();
                });
            }
        });
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked() {
        dismiss();
    }

    public interface OnClickCallBack {

        void onInputComplete(String password, PayPasswordDialog dialog);
    }
}
