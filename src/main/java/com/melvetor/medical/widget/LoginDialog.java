/*
 * Shows a centered, cancelable dialog from the dialog_login layout whose cancel and confirm views
 * report to the OnClickCallBack given at construction. Views are bound in onCreate after
 * setContentView, and the window is sized there to 80 percent of the screen width with
 * wrap-content height.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;

public class LoginDialog extends Dialog {


    private Context context;
    private int contentLayoutId;
    private OnClickCallBack onClickCallBack;

    @BindView(R.id.ll_contentView)
    LinearLayout llContentView;

    /**
     * The commonDialog style is applied before any content exists. The callback is used on every
     * button click without a null check, so it must not be null.
     */
    public LoginDialog(Context context, OnClickCallBack onClickCallBack) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.onClickCallBack = onClickCallBack;
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Binding must come after setContentView, because the binder searches the window's decor
        // view for ll_contentView and both buttons.
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // For example, a 1080-pixel-wide screen gives an 864-pixel-wide dialog. setAttributes then
        // applies the changed parameters to the window.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.8f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * The dialog itself is passed to the callback; nothing here dismisses it, so closing it on
     * either button is up to the callback.
     */
    @OnClick({R.id.tv_common_dialog_cancel, R.id.tv_common_dialog_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_common_dialog_cancel:
                onClickCallBack.onNegativeButtonClick(this);
                break;
            case R.id.tv_common_dialog_ensure:
                onClickCallBack.onPositiveButtonClick(this);
                break;
        }
    }

    public interface OnClickCallBack {
        void onPositiveButtonClick(LoginDialog loginDialog);

        void onNegativeButtonClick(LoginDialog loginDialog);
    }

}
