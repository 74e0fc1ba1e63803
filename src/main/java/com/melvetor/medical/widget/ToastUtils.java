/*
 * Keeps one static Toast. Each show method cancels the previous toast before making and showing a
 * new one with the application context. The String-only overloads use APP.app as the context.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.melvetor.medical.base.APP;

/**
 * Toast 提示：同一时间只显示一个，新的提示替换旧的
 */
public class ToastUtils {

    private static Toast toast;

    public static void showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the static Toast from holding on to an activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(String msg) {
        showToast(APP.app, msg);
    }

    public static void setToast(String msg) {
        showToast(APP.app, msg);
    }

    /**
     * 绑定手表结果提示，显示在屏幕中间
     */
    public static void showBindWatchToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        // Centres the toast with no offset instead of the default position near the bottom.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
