package com.melvetor.medical.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Shows the countdown on a TextView as minutes and seconds and keeps the view unclickable while it
 * runs.
 */
public class PeterTimeCountRefresh extends CountDownTimer {
    private TextView button;
    private onTimeEndListener timeListener;
    private long millisUntilFinished;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public PeterTimeCountRefresh(long millisInFuture, long countDownInterval, TextView button, onTimeEndListener listener) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.timeListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
        button.setClickable(false);
        button.setTextSize(13);
        DecimalFormat df = new DecimalFormat("##.##");
        // Integer division, e.g. 125400 ms: 125400/60000 = 2 minutes; 125400 % 60000 = 5400, and
        // 5400/1000 = 5, giving "2分5秒".
        button.setText((int) (Math.floor(millisUntilFinished / 60000))+"分" + df.format(millisUntilFinished % 60000 / 1000)+"秒");
    }

    @Override
    public void onFinish() {
        // On expiry the text changes first, then the listener is notified, and the view is made
        // clickable again last.
        button.setText("支付失败");
        if (timeListener != null) {
            timeListener.onFinish();
        }
        button.setClickable(true);
    }

    public void onClearText() {
        button.setText("");
    }

    /**
     * 倒计时结束回调
     */
    public interface onTimeEndListener {
        void onFinish();
    }


}
