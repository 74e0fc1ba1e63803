/*
 * Wraps a two-button confirmation that shows how many points an exchange costs and calls onSure
 * when the user confirms.
 */
package com.melvetor.medical.widget;

import android.content.Context;

/**
 * 兑换确认：显示兑换所需积分
 */
public class DialogDuiHuan {

    private final AlertDialog alertDialog;

    /**
     * @param integral 兑换所需积分
     */
    public DialogDuiHuan(Context context, String integral, OnDialogListen listen) {
        // The points string is inserted as given; the listener is used only when the confirm
        // button is pressed.
        alertDialog = new AlertDialog(context).builder()
                .setMsg("确定使用" + integral + "积分兑换吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v -> listen.onSure());
    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    public interface OnDialogListen {
        void onSure();
    }
}
