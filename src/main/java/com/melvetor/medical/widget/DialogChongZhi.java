/*
 * Shows an untitled, non-cancellable dialog with two text buttons: tv_update forwards to the
 * caller's OnUpdateListen.Onsure and tv_jujue dismisses. Because back-press and outside taps are
 * disabled, the dialog's own code closes it only through tv_jujue. Confirming leaves it open, so
 * the listener must dismiss it if needed.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melvetor.medical.view.R;

public class DialogChongZhi extends Dialog {

    private TextView tv_update;
    private TextView tv_jujue;
    private Context mContext;
    private OnUpdateListen listen;

    /**
     * With this constructor listen stays null, so the confirm button does nothing.
     */
    public DialogChongZhi(Context context) {
        super(context);
        mContext = context;
    }

    public DialogChongZhi(Context context, OnUpdateListen listen) {
        super(context);
        mContext = context;
        this.listen = listen;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        // requestWindowFeature must run before setContentView, because Android throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.drawable.loc_background);
        setContentView(R.layout.dialog_chongzhi);
        tv_jujue = (TextView) this.findViewById(R.id.tv_jujue);
        tv_update = (TextView) this.findViewById(R.id.tv_update);
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the one-argument constructor be used safely for a dialog
                // with no confirm action.
                if (listen != null) {
                    listen.Onsure();
                }
            }
        });
        tv_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    /**
     * Called on confirm. The dialog is still showing when it runs.
     */
    public interface OnUpdateListen {
        void Onsure();
    }
}
