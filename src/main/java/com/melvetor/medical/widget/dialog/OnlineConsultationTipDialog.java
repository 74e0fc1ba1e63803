/*
 * Wraps one AlertDialog, built once in the constructor with a fixed purchase notice and a single
 * acknowledge button, so each show call reuses that same dialog.
 */
package com.melvetor.medical.widget.dialog;

import android.content.Context;

import com.melvetor.medical.widget.AlertDialog;

/**
 * 在线问诊购买须知
 */
public class OnlineConsultationTipDialog {

    private final AlertDialog alertDialog;

    public OnlineConsultationTipDialog(Context context) {
        alertDialog = new AlertDialog(context).builder()
                .setMsg("购买须知\n购买后在服务有效期内可与医生在线咨询。")
                .setPositiveButton("我知道了", null);
    }

    public void show() {
        alertDialog.show();
    }
}
