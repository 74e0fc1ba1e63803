/*
 * Keeps a check flag, and setCheck copies it into the selected state, the background colour and
 * the text colour. A click flips the flag through setCheck and then calls the callback, so the
 * callback sees the new value through isCheck.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可选中的星期按钮：点击切换选中状态，然后回调 OnClickCallback
 */
public class WeekDayTextView extends AppCompatTextView {

    private boolean check;
    private OnClickCallback onClickCallback;
    /**
     * One drawable owned by this view. setCheck changes only its colour, so the 4dp corners stay.
     */
    private final GradientDrawable background = new GradientDrawable();

    public WeekDayTextView(Context context) {
        this(context, null);
    }

    public WeekDayTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public WeekDayTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(background);
        setOnClickListener(v -> {
            setCheck(!check);
            if (onClickCallback != null) {
                onClickCallback.onClick();
            }
        });
        // Runs after the background is attached so the unchecked colours apply from the start.
        setCheck(false);
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * 设置选中状态（不回调 OnClickCallback）
     */
    public void setCheck(boolean check) {
        this.check = check;
        setSelected(check);
        background.setColor(check ? Color.parseColor("#3D7DFF") : Color.parseColor("#F2F2F2"));
        setTextColor(check ? Color.WHITE : Color.parseColor("#666666"));
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public interface OnClickCallback {
        void onClick();
    }
}
