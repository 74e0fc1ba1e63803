/*
 * Asks for a device nickname in a card built in code: a title, the device address, a one-line
 * input and a row with cancel and confirm buttons. Confirm passes the typed text to the listener
 * and leaves the dialog open. Back and outside touches are disabled, so cancel is the only control
 * here that closes it. The rounded white card sits on a transparent window 80% of the screen wide.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 绑定设备后给设备起昵称。点"确定"把输入的昵称交给监听，对话框不关闭，由调用方关闭
 */
public class DialogDeviceName extends Dialog {

    /**
     * Only displayed after the "设备：" prefix; it is never passed back to the listener.
     */
    private final String address;
    /**
     * May be null, in which case confirm does nothing.
     */
    private final OnSetDeviceListen listen;

    /**
     * @param address 设备地址
     */
    public DialogDeviceName(Context context, String address, OnSetDeviceListen listen) {
        super(context);
        this.address = address;
        this.listen = listen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key and outside touches cannot close the dialog.
        setCancelable(false);
        // Must run before setContentView below; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        // The white fill and 8 dp corners sit on the root view, not the window. The window
        // background is made transparent further down so the corners show.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("设置设备昵称");
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);

        TextView tvAddress = new TextView(context);
        tvAddress.setText("设备：" + address);
        tvAddress.setTextColor(Color.parseColor("#999999"));
        tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvAddress.setPadding(0, (int) (12 * density), 0, 0);
        root.addView(tvAddress);

        EditText etName = new EditText(context);
        etName.setHint("请输入设备昵称");
        // One-line mode keeps Enter from adding a newline to the name.
        etName.setSingleLine(true);
        etName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        root.addView(etName, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, (int) (16 * density), 0, 0);
        TextView tvCancel = new TextView(context);
        tvCancel.setText("取消");
        tvCancel.setGravity(Gravity.CENTER);
        tvCancel.setTextColor(Color.parseColor("#666666"));
        tvCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvCancel.setOnClickListener(v -> dismiss());
        TextView tvSure = new TextView(context);
        tvSure.setText("确定");
        tvSure.setGravity(Gravity.CENTER);
        tvSure.setTextColor(Color.parseColor("#3D7DFF"));
        tvSure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvSure.setOnClickListener(v -> {
            if (listen != null) {
                // The raw text is sent as typed, possibly empty or with surrounding spaces. Any
                // checking and dismissing is left to the listener.
                listen.Onsure(etName.getText().toString());
            }
        });
        // Width 0 with weight 1 splits the row evenly between the two buttons.
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, (int) (40 * density), 1));
        buttons.addView(tvSure, new LinearLayout.LayoutParams(0, (int) (40 * density), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 80% of the screen, e.g. 864 px on a 1080 px screen; height follows the content.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnSetDeviceListen {
        void Onsure(String name);
    }
}
