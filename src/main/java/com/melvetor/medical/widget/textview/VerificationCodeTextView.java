/*
 * A text view that works as a request-code button tied to a phone-number field. setPhone colours
 * it blue while the field holds a number accepted by RegexUtils.isMobileSimple and grey otherwise,
 * and on click sends the request through BaseApi.sendPhoneVerifyCode. The int state switches
 * between DEFAULT and COUNTDOWN: clicks do nothing while it is COUNTDOWN, and the text watcher
 * stops recolouring. Whether the request succeeds or fails, a 60-second ValidateCodeTimer disables
 * the view and shows the remaining seconds, and its onFinish re-enables it. Until setPhone is
 * called, the view neither watches input nor reacts to clicks.
 */
package com.melvetor.medical.widget.textview;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.R;
import com.lzy.okgo.model.Response;

public class VerificationCodeTextView extends androidx.appcompat.widget.AppCompatTextView {
    private ValidateCodeTimer validateCodeTimer;
    /**
     * Holds DEFAULT or COUNTDOWN and is shared by the click listener, the text watcher and the
     * timer callbacks.
     */
    private int state = 0;
    private Context context;
    private final int DEFAULT = 0;
    private final int COUNTDOWN = 1;

    public VerificationCodeTextView(Context context) {
        this(context, null);
    }

    public VerificationCodeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        setText("获取验证码");
        // The dimension is read in raw pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
        // second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_14));
        setTextColor(context.getResources().getColor(com.melvetor.medical.view.R.color.color_D0D0D0));
    }

    /**
     * type is passed unchanged to sendPhoneVerifyCode; each call adds a further watcher to the
     * field and replaces this view's click listener.
     */
    public void setPhone(int type, TextView editText) {
        // Sets the starting colour from the field's current text, since the watcher only reacts to
        // later edits.
        if (RegexUtils.isMobileSimple(editText.getText().toString().trim()))
            setTextColor(context.getResources().getColor(com.melvetor.medical.view.R.color.newBlue));
        else setTextColor(context.getResources().getColor(com.melvetor.medical.view.R.color.color_D0D0D0));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // During a countdown the timer owns the colour, so typing a valid number must not
                // turn the view blue.
                if (state == COUNTDOWN) return;
                if (RegexUtils.isMobileSimple(s.toString()))
                    setTextColor(context.getResources().getColor(com.melvetor.medical.view.R.color.newBlue));
                else setTextColor(context.getResources().getColor(com.melvetor.medical.view.R.color.color_D0D0D0));
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == DEFAULT) {
                    String phone = editText.getText().toString().trim();
                    if (!RegexUtils.isMobileSimple(phone)) {
                        ToastUtils.showShort("手机号格式不正确");
                        return;
                    }
                    // Set before the request goes out, so taps made while the network call is
                    // pending are ignored.
                    state = COUNTDOWN;
                    BaseApi.sendPhoneVerifyCode(type, phone, new JsonCallback<BaseResult<String>>(null) {
                        @Override
                        public void onSuccess(BaseResult<String> stringBaseResult) {
                            ToastUtils.showShort("验证码发送成功");
                            startCountDown();
                        }

                        @Override
                        public void onError(Response<BaseResult<String>> response) {
                            super.onError(response);
                            // A failed request also starts the countdown, so state returns to
                            // DEFAULT only through the timer's onFinish.
                            startCountDown();
                        }
                    });
                }
            }
        });
    }

    /**
     * Each call builds a new 60000 ms timer ticking every 1000 ms and replaces the stored
     * reference.
     */
    public void startCountDown() {
        (validateCodeTimer = new ValidateCodeTimer(60000L, 1000L)).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (validateCodeTimer != null) {
            validateCodeTimer.cancel();
            // cancel does not run onFinish, so it is called directly to restore the DEFAULT state,
            // text and colour.
            validateCodeTimer.onFinish();
            validateCodeTimer = null;
        }
    }

    class ValidateCodeTimer extends CountDownTimer {

        public ValidateCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The state becomes COUNTDOWN when a code is requested, and again on each of the
            // timer's ticks.
            state = COUNTDOWN;
            setEnabled(false);
            // Integer division truncates, so 59400 ms left shows 59 seconds.
            setText(String.format("(%d秒)重新获取", millisUntilFinished / 1000));
            setTextColor(getResources().getColor(com.melvetor.medical.view.R.color.color_D0D0D0));
        }

        @Override
        public void onFinish() {
            // Returning to DEFAULT lets the next click request a new code.
            state = DEFAULT;
            setEnabled(true);
            setText("重新获取");
            setTextColor(getResources().getColor(com.melvetor.medical.view.R.color.newBlue));
        }
    }
}
