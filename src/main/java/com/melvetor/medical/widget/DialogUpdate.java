/*
 * Wraps a new-version prompt whose message is a fixed first line followed by the given update
 * notes. The update button calls updateAPk; the later button gets no listener.
 */
package com.melvetor.medical.widget;

import android.content.Context;

/**
 * 新版本提示：显示更新内容，点"立即更新"回调 updateAPk()
 */
public class DialogUpdate {

    private final AlertDialog alertDialog;

    /**
     * @param content 更新内容
     */
    public DialogUpdate(Context context, String content, OnUpdateListen listen) {
        alertDialog = new AlertDialog(context).builder()
                .setMsg("发现新版本\n" + content)
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", v -> listen.updateAPk());
    }

    public void show() {
        alertDialog.show();
    }

    public interface OnUpdateListen {
        void updateAPk();
    }
}
