/*
 * Shows a centered dialog, five sixths of the screen wide, offering four options and a cancel
 * label. Each option reports a fixed code from 1 to 4, together with the dialog itself, through
 * OnDfTypeSelectCallBack. Only cancel dismisses here, so closing after a choice is left to the
 * callback, which receives the dialog for that purpose.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;

public class DfTypeDialog extends Dialog {
    private Activity context;
    private OnDfTypeSelectCallBack onDfTypeSelectCallBack;

    public DfTypeDialog(@NonNull Context context, OnDfTypeSelectCallBack onDfTypeSelectCallBack) {
        super(context, R.style.commonDialog);
        // The context must be an Activity; any other Context throws ClassCastException at
        // construction.
        this.context = (Activity) context;
        this.onDfTypeSelectCallBack = onDfTypeSelectCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_df_type);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = ScreenUtils.getScreenWidth();
        // Integer math: a 1080-pixel-wide screen gives 1080 * 5 / 6 = 900 pixels.
        params.width = width * 5 / 6;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
    }

    @OnClick({R.id.ll_df_family, R.id.ll_df_stage, R.id.ll_df_wechat, R.id.ll_df_alipay, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_df_family:
                // The callback is called without a null check, so it must be non-null.
                onDfTypeSelectCallBack.onSelect(this, 1);
                break;
            case R.id.ll_df_stage:
                onDfTypeSelectCallBack.onSelect(this, 2);
                break;
            case R.id.ll_df_wechat:
                onDfTypeSelectCallBack.onSelect(this, 3);
                break;
            case R.id.ll_df_alipay:
                onDfTypeSelectCallBack.onSelect(this, 4);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface OnDfTypeSelectCallBack {

        /**
         * dfType is 1, 2, 3 or 4 for the family, stage, wechat and alipay views respectively;
         * dialog is the instance to dismiss.
         */
        void onSelect(Dialog dialog, int dfType);

    }
}
