/*
 * Asks for a payment password for a withdrawal, after showing the amount, service fee and rate
 * from a RateResult. onCreate sizes the window to five sixths of the screen width, fills the three
 * text views and listens on the password field. When the field's flag is true, the text and this
 * dialog go to the caller's OnClickCallBack, which decides what happens next. The close icon
 * dismisses the dialog directly.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.bean.wallet.RateResult;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.maning.pswedittextlibrary.MNPasswordEditText;

import java.math.BigDecimal;

public class WithdrawalPasswordDialog extends Dialog {

	private RateResult rateResult;

	@BindView(R.id.tv_amount)
	TextView tvAmount;
	@BindView(R.id.tv_service_charge)
	TextView tvServiceCharge;
	@BindView(R.id.tv_rate)
	TextView tvRate;
	@BindView(R.id.mNPasswordEditText)
	MNPasswordEditText mNPasswordEditText;

	private OnClickCallBack onClickCallBack;

	/**
	 * Self reference, so the anonymous listener can pass the outer dialog to the callback.
	 */
	private WithdrawalPasswordDialog dialog;

	public WithdrawalPasswordDialog(RateResult rateResult, Context context,
                                    OnClickCallBack onClickCallBack) {
		super(context, R.style.commonDialog);
		this.onClickCallBack = onClickCallBack;
		this.rateResult = rateResult;
		dialog = this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_withdrawal_password);
		ButterKnife.bind(this);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(lp);
		getWindow().setGravity(Gravity.CENTER);
		tvAmount.setText("￥" + rateResult.getPayableAmount());
		tvServiceCharge.setText("￥" + rateResult.getServiceFee());
		// The rate is a fraction shown as a percentage. For example, 0.006 moves two places to 0.6
		// and prints as 0.6%. For 0.1, toPlainString prints 10 rather than exponent form. The
		// minimum fee follows in parentheses.
		tvRate.setText(new BigDecimal(String.valueOf(rateResult.getRate()))
				.movePointRight(2).stripTrailingZeros().toPlainString() + "%(最低￥"
				+ rateResult.getMinimumFee() + ")");
		mNPasswordEditText.setOnTextChangeListener(
				new MNPasswordEditText.OnTextChangeListener() {
					@Override
					public void onTextChange(String s, boolean b) {
						// The callback runs only when the listener's flag b is true. Nothing here
						// dismisses the dialog, so it stays open unless the callback closes it.
						if (b) {
							onClickCallBack.onInputComplete(s, dialog);
						}
					}
				});
	}

	@OnClick(R.id.iv_close)
	public void onViewClicked() {
		dismiss();
	}


	public interface OnClickCallBack {
		abstract void onInputComplete(String paymentPassword, WithdrawalPasswordDialog popDialog);
	}

}
