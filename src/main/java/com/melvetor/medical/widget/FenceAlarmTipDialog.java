/*
 * Builds a one-button AlertDialog that explains how fence alarms are located; type 1 picks the
 * watch text and any other value picks the phone text. Call show to display it.
 */
package com.melvetor.medical.widget;

import android.content.Context;

/**
 * 围栏报警定位方式说明：type 1 手表定位，2 手机定位
 */
public class FenceAlarmTipDialog {

    private final AlertDialog alertDialog;

    public FenceAlarmTipDialog(Context context, int type) {
        String msg = type == 1
                ? "手表定位\n按居民佩戴的手表上报的位置判断是否进出围栏"
                : "手机定位\n按居民手机上报的位置判断是否进出围栏";
        alertDialog = new AlertDialog(context).builder()
                .setMsg(msg)
                .setPositiveButton("我知道了", null);
    }

    public void show() {
        alertDialog.show();
    }
}
