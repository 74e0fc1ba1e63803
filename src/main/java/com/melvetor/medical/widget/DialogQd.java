/*
 * Shows an untitled, non-cancellable dialog whose tv_qd_days text can be replaced by a
 * caller-supplied message. tv_update calls OnUpdateListen.onSure and tv_jujue dismisses.
 * Confirming leaves the dialog open, so closing it is up to the listener or the dismiss button.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melvetor.medical.view.R;

public class DialogQd extends Dialog {

    private TextView tv_update;
    private TextView tv_jujue;
    private TextView tv_qd_days;
    private Context mContext;
    private OnUpdateListen listen;
    /**
     * Defaults to empty so that the one-argument constructor keeps the layout's own text.
     */
    private String tishi="";

    public DialogQd(Context context) {
        super(context);
        mContext = context;
    }

    public DialogQd(Context context,String tishi,OnUpdateListen listen) {
        super(context);
        mContext = context;
        this.listen = listen;
        this.tishi = tishi;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.drawable.loc_background);
        setContentView(R.layout.dialog_qd);
        tv_jujue = (TextView) this.findViewById(R.id.tv_jujue);
        tv_update = (TextView) this.findViewById(R.id.tv_update);
        tv_qd_days = (TextView) this.findViewById(R.id.tv_qd_days);
        // Only a non-empty tishi replaces the layout text. A null tishi passes this test and
        // TextView shows it as empty.
        if (!"".equals(tishi)){
            tv_qd_days.setText(tishi);
        }
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm does nothing.
                if (listen != null) {
                    listen.onSure();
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
     * The method is named onSure, unlike Onsure in DialogChongZhi, so the two listener interfaces
     * are not interchangeable.
     */
    public interface OnUpdateListen {
        void onSure();
    }
}
