/*
 * Shows short toasts so that a new message replaces the one on screen rather than queuing behind
 * it.
 */
package com.melvetor.medical.utils;

import android.widget.Toast;

import com.melvetor.medical.base.APP;

/**
 * 只保留一个 Toast，新的提示替换正在显示的提示
 */
public class SingleToastUtil {

    /**
     * Shared by all callers; it holds the last toast so it can be cancelled.
     */
    private static Toast toast;

    public static void showShortToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // Uses the application context, so no activity is needed.
        toast = Toast.makeText(APP.app, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
