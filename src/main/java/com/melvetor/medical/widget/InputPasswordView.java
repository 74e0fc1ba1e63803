/*
 * Builds six password cells, a "完成" button and a 3x4 number pad in code, and keeps the typed
 * digits in one StringBuilder. Each pad key goes through onKey, which edits the buffer, redraws
 * dots in the cells and fires inputFinish when a digit brings the length to six. The button calls
 * verPwd whatever the length. getStrPassword hands the buffer's text to the caller for checking.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6 位数字密码输入：上方 6 个密码格，下方数字键盘和"完成"按钮。
 * 输满 6 位回调 inputFinish()，点"完成"回调 verPwd()
 */
public class InputPasswordView extends LinearLayout {

    private static final int PASSWORD_LENGTH = 6;
    private static final String KEY_DELETE = "删除";

    private final TextView[] passwordViews = new TextView[PASSWORD_LENGTH];
    /**
     * Holds at most PASSWORD_LENGTH digits. Only the delete key shortens it, because this view has
     * no reset method.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView btnComplete;
    private OnPasswordInputFinish onPasswordInputFinish;

    public InputPasswordView(Context context) {
        this(context, null);
    }

    public InputPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Pixels per dp, used to turn the dp sizes below into pixels. The int casts truncate, e.g.
        // a one-dp stroke at density 2.75 becomes 2 px.
        float density = getResources().getDisplayMetrics().density;

        // 密码格
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(HORIZONTAL);
        GradientDrawable boxBg = new GradientDrawable();
        boxBg.setStroke((int) density, Color.parseColor("#DDDDDD"));
        boxes.setBackground(boxBg);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable cellBg = new GradientDrawable();
            cellBg.setStroke((int) density, Color.parseColor("#DDDDDD"));
            box.setBackground(cellBg);
            // Width 0 with weight 1 splits the row equally among the six cells.
            boxes.addView(box, new LayoutParams(0, (int) (48 * density), 1));
            passwordViews[i] = box;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // 完成
        btnComplete = new TextView(context);
        btnComplete.setText("完成");
        btnComplete.setGravity(Gravity.CENTER);
        btnComplete.setTextColor(Color.WHITE);
        btnComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        GradientDrawable completeBg = new GradientDrawable();
        completeBg.setColor(Color.parseColor("#3D7DFF"));
        completeBg.setCornerRadius(4 * density);
        btnComplete.setBackground(completeBg);
        // Fires verPwd even when fewer than six digits have been typed.
        btnComplete.setOnClickListener(v -> {
            if (onPasswordInputFinish != null) {
                onPasswordInputFinish.verPwd();
            }
        });
        LayoutParams completeParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density));
        completeParams.topMargin = (int) (24 * density);
        addView(btnComplete, completeParams);

        // 数字键盘
        GridLayout keyboard = new GridLayout(context);
        keyboard.setColumnCount(3);
        // The empty key fills the bottom-left slot so that 0 sits in the middle column. The check
        // below gives that slot no click listener.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", KEY_DELETE};
        for (String key : keys) {
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            keyView.setTextColor(Color.parseColor("#333333"));
            if (!key.isEmpty()) {
                keyView.setOnClickListener(v -> onKey(key));
            }
            // Weight 1 on the column spec, together with width 0, makes the three columns share
            // the keyboard width equally.
            GridLayout.LayoutParams keyParams = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            keyParams.width = 0;
            keyParams.height = (int) (54 * density);
            keyboard.addView(keyView, keyParams);
        }
        LayoutParams keyboardParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        keyboardParams.topMargin = (int) (24 * density);
        addView(keyboard, keyboardParams);
    }

    private void onKey(String key) {
        // Delete on an empty buffer changes nothing but still redraws. A digit typed when six are
        // already in the buffer returns at once, so extra taps neither redraw nor fire inputFinish
        // again.
        if (KEY_DELETE.equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < PASSWORD_LENGTH) {
            password.append(key);
        } else {
            return;
        }
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Cell i shows a dot while i is below the length, e.g. length 4 fills cells 0 to 3 and
            // blanks cells 4 and 5.
            passwordViews[i].setText(i < password.length() ? "●" : "");
        }
        // Only a digit that makes the length exactly six gets past this check, so inputFinish
        // fires once per completion. Deleting and retyping the sixth digit fires it again.
        if (KEY_DELETE.equals(key) || password.length() < PASSWORD_LENGTH) {
            return;
        }
        if (onPasswordInputFinish != null) {
            onPasswordInputFinish.inputFinish();
        }
    }

    /**
     * 已输入的密码
     */
    public String getStrPassword() {
        return password.toString();
    }

    /**
     * "完成"按钮的可见性（View.VISIBLE / View.GONE）
     */
    public void setCompleteBtnVisible(int visibility) {
        btnComplete.setVisibility(visibility);
    }

    public void setOnFinishInput(OnPasswordInputFinish onPasswordInputFinish) {
        this.onPasswordInputFinish = onPasswordInputFinish;
    }

    public interface OnPasswordInputFinish {
        /**
         * 输满 6 位
         */
        void inputFinish();

        /**
         * 点击"完成"
         */
        void verPwd();

        /**
         * 忘记密码（本控件没有该入口）
         */
        void forgetPwd();

        /**
         * 关闭（本控件没有该入口）
         */
        void outfo();
    }
}
