/*
 * Shares one ACTION_BATTERY_CHANGED receiver among any number of listeners. The receiver is
 * registered on the application when the first listener is added and unregistered when the last is
 * removed. Each broadcast becomes a percentage Status that is passed to every listener in the
 * order they were added.
 */
package com.melvetor.medical.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.melvetor.medical.base.APP;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 电池状态监听：有监听者时注册系统电量广播，监听者全部移除后注销
 */
public class BatteryUtils {

    /**
     * LinkedHashSet keeps the callbacks in insertion order and rejects a listener added twice.
     */
    private static final Set<OnBatteryStatusChangedListener> LISTENERS = new LinkedHashSet<>();

    private static final BroadcastReceiver RECEIVER = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // The level is scaled to a percentage: level 45 on scale 50 gives 90. A scale of 0 or
            // less uses the raw level, and a missing level comes out as -1.
            Status status = new Status(scale > 0 ? level * 100 / scale : level);
            // Looping over a copy lets a listener register or unregister during its own callback
            // without breaking the iteration.
            for (OnBatteryStatusChangedListener listener : LISTENERS.toArray(new OnBatteryStatusChangedListener[0])) {
                listener.onBatteryStatusChanged(status);
            }
        }
    };

    public static void registerBatteryStatusChangedListener(OnBatteryStatusChangedListener listener) {
        if (listener == null || LISTENERS.contains(listener)) {
            return;
        }
        LISTENERS.add(listener);
        // A size of 1 right after adding means this is the first listener, so the receiver is
        // registered once per period of use.
        if (LISTENERS.size() == 1) {
            APP.app.registerReceiver(RECEIVER, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
    }

    public static void unregisterBatteryStatusChangedListener(OnBatteryStatusChangedListener listener) {
        // Null or unknown listeners return early, so the receiver is unregistered only after the
        // real last listener leaves.
        if (listener == null || !LISTENERS.remove(listener)) {
            return;
        }
        if (LISTENERS.isEmpty()) {
            APP.app.unregisterReceiver(RECEIVER);
        }
    }

    public interface OnBatteryStatusChangedListener {
        void onBatteryStatusChanged(Status status);
    }

    /**
     * 电池状态
     */
    public static class Status {
        /**
         * 电量百分比 0-100
         */
        private final int level;

        public Status(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }
}
