/*
 * Emergency-alarm dialog that counts down 11 seconds and reports the result to its caller. When
 * the countdown ends it dismisses itself and calls onCountDownFinish. The close icon or the orange
 * "取消报警" span in the tip text dismisses it and calls onCancel instead. A dismiss listener cancels
 * and drops the timer, so a user cancel stops the finish callback from firing later.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;

/**
 * 一键求救
 *
 */
public class SOSDialog extends Dialog {
    /**
     * Used to read the colors for the tip text.
     */
    private final Context context;

    private OnClickCallBack onClickCallBack;

    @BindView(R.id.tv_count_down_second)
    TextView tvCountDownSecond;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Created in onCreate and set back to null by the dismiss listener.
     */
    private CountDownTimer countDownTimer;

    public SOSDialog(Context context, OnClickCallBack onClickCallBack) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.onClickCallBack = onClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sos);
        // Back and outside taps do nothing, so the dialog closes only through the close icon, the
        // cancel span or the timer.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ButterKnife.bind(this);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth();
        // Takes five sixths of the screen width, for example 900 px on a 1080 px screen.
        layoutParams.width = screenWidth * 5 / 6;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);

        // Gray explanatory text followed by a clickable orange link; tapping the link dismisses
        // the dialog before it reports onCancel.
        SpanUtils.with(tvTip)
                .append("倒计时结束后，系统将自动向您设置的紧急联系人推送报警信息，您可以手动")
                .setForegroundColor(context.getResources().getColor(R.color.color_333333))
                .append("取消报警").setClickSpan(context.getResources().getColor(R.color.color_F99F1B), false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                onClickCallBack.onCancel();
            }
        })
                .create();

        if (countDownTimer == null) {
            // Runs for 11,000 ms and ticks every 1,000 ms. onTick shows whole seconds by integer
            // division, so 10,400 ms left shows 10.
            countDownTimer = new CountDownTimer(11 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    tvCountDownSecond.setText(String.valueOf(l / 1000));
                }

                @Override
                public void onFinish() {
                    // Dismissing first runs the dismiss listener, which clears the timer before
                    // the caller is notified.
                    dismiss();
                    onClickCallBack.onCountDownFinish();
                }
            };
        }

        countDownTimer.start();
        // Cancelling here keeps onFinish from running after a user cancel, so a cancelled alarm
        // never reaches onCountDownFinish.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        });


    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close icon behaves the same as the cancel link in the tip text.
            case R.id.iv_close:
                dismiss();
                onClickCallBack.onCancel();
                break;
        }
    }

    /**
     * onCountDownFinish runs when the timer ends; onCancel runs when the user closes the dialog or
     * taps the cancel link.
     */
    public interface OnClickCallBack {
        void onCountDownFinish();

        void onCancel();
    }
}
