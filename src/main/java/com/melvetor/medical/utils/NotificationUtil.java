/*
 * Checks whether the app may post notifications and opens the matching system settings page.
 * Android 8.0 and above get an app-wide or single-channel notification page; older versions get
 * the app's details page.
 */
package com.melvetor.medical.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限
 */
public class NotificationUtil {

    /**
     * 通知是否已开启
     */
    public static boolean isNotifyEnabled(Context context) {
        // Covers the app-wide switch only, not any single channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页
     */
    public static void startNotificationSettingActivity(Activity activity) {
        // An empty channel id selects the app-wide page.
        startNotificationSettingActivity(activity, "");
    }

    /**
     * 打开本应用的通知设置页；channelId 不为空时（Android 8.0 及以上）打开该通知渠道的设置页
     */
    public static void startNotificationSettingActivity(Activity activity, String channelId) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (TextUtils.isEmpty(channelId)) {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            } else {
                intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
            }
            // Both Android 8.0+ pages need the package name; the channel page also needs the
            // channel id.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Before 8.0 there is no notification page intent, so the app's details page is opened
            // through a "package:" URI.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
