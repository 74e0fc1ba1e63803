/*
 * Six-digit code entry built in code: a row of six bordered TextViews with an EditText stacked
 * over them, its text transparent and its cursor hidden. The EditText takes the taps and
 * keystrokes, and its watcher copies each character into the matching box. When exactly six
 * characters are present it calls inputComplete with the whole code. The EditText is added after
 * the boxes, so it sits on top of them.
 */
package com.melvetor.medical.widget.verifycodeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 短信验证码输入：6 个数字格，输入由盖在上面的透明输入框接收，输满 6 位回调 inputComplete
 */
public class VerifyCodeView extends RelativeLayout {

    private static final int CODE_LENGTH = 6;

    /**
     * Box i shows character i of the input.
     */
    private final TextView[] codeViews = new TextView[CODE_LENGTH];
    private final EditText editText;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        // Each box gets equal width through weight 1 with zero width, is 48dp high with 4dp side
        // margins, and has a border one density unit wide, e.g. 3px at density 3.
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable bg = new GradientDrawable();
            bg.setStroke((int) density, Color.parseColor("#DDDDDD"));
            bg.setCornerRadius(4 * density);
            box.setBackground(bg);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
            params.leftMargin = params.rightMargin = (int) (4 * density);
            boxes.addView(box, params);
            codeViews[i] = box;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at six characters, so the completion check only passes when
        // the code is full.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setBackground(null);
        // With transparent text and no background, only the boxes underneath are visible.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Boxes past the input length are cleared, so deleting a digit empties its
                    // box.
                    codeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                // Fires on every change that leaves six characters, and is skipped while no
                // listener is set.
                if (code.length() == CODE_LENGTH && inputCompleteListener != null) {
                    inputCompleteListener.inputComplete(code);
                }
            }
        });
        // Matches the boxes' 48dp height, so a tap anywhere on the row lands on the input.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete(String verifyCode);
    }
}
