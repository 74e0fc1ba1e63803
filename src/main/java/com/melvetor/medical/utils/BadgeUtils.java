/*
 * Sets the launcher icon's badge count by broadcasting BADGE_COUNT_UPDATE with the count plus the
 * package and class name of the app's launch activity.
 */
package com.melvetor.medical.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标
 */
public class BadgeUtils {

    /**
     * 通过角标广播把桌面图标角标设为 count
     *
     * @return 找到了启动页并已发出广播
     */
    public static boolean setCount(int count, Context context) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent or its component there is no class name to send, so no broadcast
        // goes out and false is returned.
        if (launchIntent == null) {
            return false;
        }
        ComponentName componentName = launchIntent.getComponent();
        if (componentName == null) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", componentName.getPackageName());
        intent.putExtra("badge_count_class_name", componentName.getClassName());
        // Returning true only means the broadcast was sent. Whether any launcher shows the badge
        // is not reported back.
        context.sendBroadcast(intent);
        return true;
    }
}
