/*
 * Builds a confirm dialog in code, without a layout file. builder() creates a rounded white panel
 * with a centered message, a divider line and a row of two equal-width buttons, then hides the
 * message and both buttons. setMsg, setNegativeButton and setPositiveButton each reveal only their
 * own part, so the dialog shows just what was set; the short divider between the buttons appears
 * only when both are visible. builder() must be called before any other method, since the Dialog
 * and every view are created there. Each setter returns this for chaining.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示框：new AlertDialog(context).builder() 之后链式设置提示文字和按钮，再 show()。
 * 点击按钮先回调按钮的监听（可为 null），然后关闭
 */
public class AlertDialog {

    private final Context context;
    /**
     * The Dialog and the views below are all null until builder() runs, so calling a setter,
     * show() or dismiss() earlier throws NullPointerException.
     */
    private Dialog dialog;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View lineButton;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // density converts dp to pixels. For example, at density 3 the 8dp corner becomes 24px and
        // the 46dp button height 138px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        txtMsg = new TextView(context);
        txtMsg.setGravity(Gravity.CENTER);
        txtMsg.setTextColor(Color.parseColor("#333333"));
        txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = (int) (20 * density);
        txtMsg.setPadding(padding, (int) (28 * density), padding, (int) (28 * density));
        root.addView(txtMsg, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // This 1-pixel rule between the message and the buttons is never hidden by setGone, so it
        // stays visible even when no button is shown.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnNeg = createButton(Color.parseColor("#666666"));
        btnPos = createButton(Color.parseColor("#3D7DFF"));
        lineButton = new View(context);
        lineButton.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Width 0 with weight 1 makes the two buttons split the row equally around the 1px
        // divider.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, (int) (46 * density), 1));
        buttons.addView(lineButton, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, (int) (46 * density), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // The transparent window background lets the panel's rounded corners show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog takes 80% of screen width, for example 864px on a 1080px-wide screen.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Starts with the message, both buttons and the button divider hidden, so only parts that
        // are set later appear.
        setGone();
        return this;
    }

    private TextView createButton(int textColor) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return button;
    }

    /**
     * 隐藏提示文字和按钮，用于重复使用同一个对话框前清除上次的设置
     */
    public AlertDialog setGone() {
        txtMsg.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        lineButton.setVisibility(View.GONE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setVisibility(View.VISIBLE);
        txtMsg.setText(msg);
        return this;
    }

    /**
     * With false, the back key no longer dismisses the dialog; the buttons still dismiss it
     * through setButton.
     */
    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        setButton(btnPos, text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        setButton(btnNeg, text, listener);
        return this;
    }

    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        // Runs the caller's listener first and then dismisses, so the listener's work happens
        // while the dialog is still showing. A null listener just dismisses.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        // Recomputed on every setButton call. For example, setting only the positive button keeps
        // the divider hidden, and setting the negative one as well then shows it.
        lineButton.setVisibility(btnNeg.getVisibility() == View.VISIBLE && btnPos.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
