package com.wellatec.blelib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the sn to device id (MAC) mapping of every advertised device, both ways, in the
 * application's SharedPreferences, so the reconnect list can still be served after a restart.
 */
public class DeviceIdUtil {

    private static final String PREFS_NAME = "device_id_mapping";
    private static final String KEY_SN_PREFIX = "sn_";
    private static final String KEY_ID_PREFIX = "id_";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveDeviceMapping(Context context, String sn, String deviceId) {
        if (context == null || sn == null || deviceId == null) {
            return;
        }
        prefs(context).edit()
                .putString(KEY_SN_PREFIX + sn, deviceId)
                .putString(KEY_ID_PREFIX + deviceId, sn)
                .apply();
    }

    /**
     * sn of a device id, or null when unknown.
     */
    public static String getDeviceSn(Context context, String deviceId) {
        if (context == null || deviceId == null) {
            return null;
        }
        return prefs(context).getString(KEY_ID_PREFIX + deviceId, null);
    }

    /**
     * Device id of an sn, or null when unknown.
     */
    public static String getDeviceId(Context context, String sn) {
        if (context == null || sn == null) {
            return null;
        }
        return prefs(context).getString(KEY_SN_PREFIX + sn, null);
    }

    public static String toSn(Context context, String deviceId) {
        return getDeviceSn(context, deviceId);
    }

    public static String toDeviceId(Context context, String sn) {
        return getDeviceId(context, sn);
    }
}
