/*
 * Tip dialog that shows a given notice text, is sized to 80% of the screen width and centered, and
 * reports the confirm tap to the caller. All setup happens in the constructor, so the notice and
 * the callback must be supplied when the dialog is created.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;

public class RegisterTipDialog extends Dialog {
    @BindView(R.id.tv)
    TextView tv;
    OnClickCallBack onClickCallBack;
    String regNotice;
    public RegisterTipDialog(Context context,String regNotice,OnClickCallBack  onClickCallBack) {
        super(context, R.style.commonDialog);
        this.onClickCallBack = onClickCallBack;
        this.regNotice = regNotice;
        setContentView(R.layout.dialog_register_tip);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        ButterKnife.bind(this);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // For example, a 1080-pixel-wide screen gives an 864-pixel-wide dialog; the height follows
        // the content.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8f);
        layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        tv.setText(regNotice);
    }

    @OnClick(R.id.ll_ensure)
    public void onViewClicked() {
        // The dialog is dismissed before the callback runs, so the callback receives an already
        // closed dialog; a null callback would throw here.
        dismiss();
        onClickCallBack.onConfirmClick(this);
    }

    public interface OnClickCallBack{
        void onConfirmClick(Dialog dialog);
    }


}
