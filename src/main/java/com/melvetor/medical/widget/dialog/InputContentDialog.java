/*
 * Bottom dialog holding one comment input field. The caller sets the hint and callback before
 * showing. bindView applies the hint, sends the text on the keyboard's Send action and opens the
 * keyboard shortly after. Every dismissal, including the one after sending, reports onDismiss to
 * the callback.
 */
package com.melvetor.medical.widget.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.KeyboardUtils;

import me.shaohui.bottomdialog.BaseBottomDialog;

/**
 * 输入评论内容弹窗
 */
public class InputContentDialog extends BaseBottomDialog {

    private OnSendContentCallBack onSendContentCallBack;
    private EditText et_comment;
    private String inputHint;//输入框提示

    /**
     * Call before the dialog is shown: bindView reads the hint, and the Send action and onDismiss
     * both use the callback.
     */
    public void setOnSendContentCallBack(String inputHint, OnSendContentCallBack onSendContentCallBack) {
        this.inputHint = inputHint;
        this.onSendContentCallBack = onSendContentCallBack;
    }

    @Override
    public float getDimAmount() {
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        return 0.f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_input_comment;
    }

    @Override
    public void bindView(View v) {
        et_comment = (EditText) v.findViewById(R.id.et_comment);
        et_comment.setHint(inputHint);
        et_comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Send is consumed; other actions return false so default editor handling
                // continues. The text is passed as typed and may be empty.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    onSendContentCallBack.getContent(et_comment.getText().toString());
                    KeyboardUtils.hideSoftInput(et_comment);
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        // The Handler uses the Looper of the thread running bindView, and the keyboard request
        // runs 100 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(et_comment);
            }
        }, 100);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The callback hears about the dismissal before the base class handles it.
        onSendContentCallBack.onDismiss();
        super.onDismiss(dialog);
    }


    public interface OnSendContentCallBack {
        void getContent(String content);

        void onDismiss();
    }

}
