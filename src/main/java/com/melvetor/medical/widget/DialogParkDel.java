/*
 * Wraps a fixed two-button confirmation for deleting a comment. The delete button calls Onsure;
 * the cancel button gets no listener of its own.
 */
package com.melvetor.medical.widget;

import android.content.Context;

/**
 * 删除评论确认
 */
public class DialogParkDel {

    private final AlertDialog alertDialog;

    public DialogParkDel(Context context, OnDialogListen listen) {
        alertDialog = new AlertDialog(context).builder()
                .setMsg("确定删除这条评论吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", v -> listen.Onsure());
    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    public interface OnDialogListen {
        void Onsure();
    }
}
