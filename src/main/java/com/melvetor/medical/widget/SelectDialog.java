/*
 * A plain Dialog whose only role is to pass the given theme resource id to the Dialog constructor.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * 使用指定主题的对话框（加载框）
 */
public class SelectDialog extends Dialog {

    public SelectDialog(Context context, int theme) {
        super(context, theme);
    }
}
