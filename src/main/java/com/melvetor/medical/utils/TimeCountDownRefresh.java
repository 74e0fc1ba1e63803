/*
 * Shows a countdown in a TextView as remaining minutes and seconds, between optional before and
 * after text, and makes the view unclickable while it ticks. The inherited timer calls onTick at
 * each interval and onFinish at the end. onFinish informs the optional listener and then makes the
 * view clickable again. The last shown text stays until onClearText empties it. CountDownTimer's
 * start() must be called before anything runs.
 */
package com.melvetor.medical.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 *  功能描述：时间倒计时
 */
public class TimeCountDownRefresh extends CountDownTimer {

    private TextView button;
    private onTimeEndListener timeListener;

    private long millisUntilFinished;

    public TimeCountDownRefresh(long millisInFuture, long countDownInterval, TextView button, onTimeEndListener timeListener) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.timeListener = timeListener;
    }

    private String beforeText = "";
    private String afterText = "";

    public TimeCountDownRefresh(long millisInFuture, long countDownInterval, TextView button, String beforeText, String afterText, onTimeEndListener timeListener) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.timeListener = timeListener;
        this.beforeText = beforeText;
        this.afterText = afterText;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
        this.button.setClickable(false);
        button.setTextSize(13);
        DecimalFormat df = new DecimalFormat("##.##");
        // Both divisions are on long values, so they truncate: 125000 ms shows as "2分5秒" and 59999
        // ms as "0分59秒".
        this.button.setText(beforeText + (int) Math.floor(millisUntilFinished / 60000) + "分" + df.format(millisUntilFinished % 60000 / 1000) + "秒" + afterText);
    }

    @Override
    public void onFinish() {

        if (timeListener != null) {
            timeListener.onFinish();
        }

        this.button.setClickable(true);
    }

    public void onClearText() {
        button.setText("");
    }


    public interface onTimeEndListener {

        void onFinish();

    }
}
