/*
 * Reports whether the WeChat, Alipay or QQ clients are installed by looking up their package
 * names.
 */
package com.melvetor.medical.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 第三方客户端是否安装
 */
public class PlatformUtils {

    private static final String PACKAGE_WECHAT = "com.tencent.mm";
    private static final String PACKAGE_ALIPAY = "com.eg.android.AlipayGphone";
    private static final String PACKAGE_QQ = "com.tencent.mobileqq";

    public static boolean checkWeChatInstalled(Context context) {
        return isInstalled(context, PACKAGE_WECHAT);
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, PACKAGE_ALIPAY);
    }

    public static boolean checkQQInstalled(Context context) {
        return isInstalled(context, PACKAGE_QQ);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 requests only the basic record; the call serves as an existence check.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package throws this exception, which is read as not installed.
            return false;
        }
    }
}
