// Stand-in for com.longsh.optionframelibrary.OptionMaterialDialog: a dialog with a title, a message and negative/positive buttons, built in code.
package com.longsh.optionframelibrary;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OptionMaterialDialog {
    private final Dialog dialog;
    private final TextView titleView;
    private final TextView messageView;
    private final Button negativeButton;
    private final Button positiveButton;

    public OptionMaterialDialog(Context context) {
        dialog = new Dialog(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        messageView.setPadding(0, padding / 2, 0, padding / 2);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        negativeButton = new Button(context);
        negativeButton.setVisibility(View.GONE);
        positiveButton = new Button(context);
        positiveButton.setVisibility(View.GONE);
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    public OptionMaterialDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public OptionMaterialDialog setTitleTextSize(float size) {
        titleView.setTextSize(size);
        return this;
    }

    public OptionMaterialDialog setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    public OptionMaterialDialog setMessageTextSize(float size) {
        messageView.setTextSize(size);
        return this;
    }

    /** The listener runs on click; the dialog stays open until dismiss() is called. */
    public OptionMaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
        positiveButton.setVisibility(View.VISIBLE);
        return this;
    }

    public OptionMaterialDialog setPositiveButtonTextSize(float size) {
        positiveButton.setTextSize(size);
        return this;
    }

    public OptionMaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeButton.setText(text);
        negativeButton.setOnClickListener(listener);
        negativeButton.setVisibility(View.VISIBLE);
        return this;
    }

    public OptionMaterialDialog setNegativeButtonTextSize(float size) {
        negativeButton.setTextSize(size);
        return this;
    }

    public OptionMaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
