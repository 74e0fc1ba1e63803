/*
 * Wraps a confirmation asking whether to leave while a measurement is unsaved; confirm calls
 * Onsure. This wrapper offers show but no dismiss.
 */
package com.melvetor.medical.widget;

import android.content.Context;

/**
 * 测量结果未保存时的退出确认
 */
public class DialogSaveCancel {

    private final AlertDialog alertDialog;

    public DialogSaveCancel(Context context, OnDialogListen listen) {
        alertDialog = new AlertDialog(context).builder()
                .setMsg("测量结果还未保存，确定退出吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v -> listen.Onsure());
    }

    public void show() {
        alertDialog.show();
    }

    public interface OnDialogListen {
        void Onsure();
    }
}
