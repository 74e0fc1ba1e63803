/*
 * Shows a centred, cancellable dialog in the commonDialog style with the dialog_confirm_order
 * layout. onCreate inflates the layout, binds views with ButterKnife, then sizes the window to 80%
 * of screen width with height following the content.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;

public class ConfirmOrderDialog extends Dialog {

    public ConfirmOrderDialog(@NonNull Context context) {
        super(context, R.style.commonDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_order);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // ButterKnife binding has to come after setContentView so that the views it looks up
        // already exist.
        ButterKnife.bind(this);


        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The width is truncated to int. For example, a 1080 px wide screen gives 864 px.
        lp.width = (int)(ScreenUtils.getScreenWidth() * 0.8F);    //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;    //高度
        this.getWindow().setAttributes(lp);

        this.getWindow().setGravity(Gravity.CENTER);

    }

}
