/*
 * Shows a centred tip dialog at 80% of screen width whose only control is a close row; the
 * listener given to the constructor is attached in onCreate, so it fires on any dismissal, whether
 * from the close row or the back key.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;

public class CreateFenceTipDialog extends Dialog {
    private Context context;
    private DialogInterface.OnDismissListener onDismissListener;

    public CreateFenceTipDialog(Context context, DialogInterface.OnDismissListener onDismissListener) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_createfencetip);
        // Outside touches are ignored, but setCancelable(true) still lets the back key close it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        ButterKnife.bind(this);

        WindowManager.LayoutParams p = getWindow().getAttributes();
        // For example, a 1080-pixel-wide screen gives an 864-pixel window, while the height wraps
        // the content.
        p.width = (int)(ScreenUtils.getScreenWidth()*0.8F);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.CENTER);

        // Attached in onCreate, so the listener takes effect only once the dialog is first shown.
        setOnDismissListener(onDismissListener);
    }

    @OnClick(R.id.ll_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_close)dismiss();
    }
}
