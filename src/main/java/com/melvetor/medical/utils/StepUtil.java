/*
 * Counts today's steps from the device step counter, which reports a running total since boot.
 * getTodayStep registers one listener for the life of the process and returns the count last
 * stored for today. The listener keeps the date, base reading and today's count in preferences,
 * and posts UpdateStepCountEvent after each reading.
 */
package com.melvetor.medical.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.melvetor.medical.event.UpdateStepCountEvent;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 今日步数：监听系统计步传感器（开机以来的累计步数），以当天第一次读数为起点算出今日步数，
 * 步数变化时发出 UpdateStepCountEvent
 */
public class StepUtil {

    private static final String SP_NAME = "step_count";
    private static final String KEY_DATE = "date";
    private static final String KEY_BASE = "base";
    private static final String KEY_TODAY = "today";

    /**
     * Non-null once registered, so registration happens at most once.
     */
    private static SensorEventListener stepListener;

    /**
     * 今日步数；第一次调用时开始监听计步传感器，设备没有计步传感器时为 0
     */
    public static int getTodayStep(Context context) {
        // The application context lets the listener outlive the caller.
        Context appContext = context.getApplicationContext();
        startListen(appContext);
        SharedPreferences sp = appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // No reading yet today (or no sensor) reads as 0.
        if (!today().equals(sp.getString(KEY_DATE, ""))) {
            return 0;
        }
        return sp.getInt(KEY_TODAY, 0);
    }

    /**
     * Synchronized so two first calls cannot both register.
     */
    private static synchronized void startListen(Context appContext) {
        if (stepListener != null) {
            return;
        }
        SensorManager sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor == null) {
            return;
        }
        stepListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                int counter = (int) event.values[0];
                SharedPreferences sp = appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
                String today = today();
                // Absent any saved base, the first reading becomes the base.
                int base = sp.getInt(KEY_BASE, counter);
                // 换了一天，或重启后累计步数归零：以本次读数（减去今天已走的步数）为新的起点
                if (!today.equals(sp.getString(KEY_DATE, ""))) {
                    // A new day resets the base: with a first reading of 5000 today is 0, and a
                    // later 5800 gives 800.
                    base = counter;
                } else if (counter < base) {
                    // After a reboot the total drops below the base, so the base is moved back by
                    // today's count: base 5000 and today 800 with a new reading of 100 gives base
                    // -700, and today stays 800.
                    base = counter - sp.getInt(KEY_TODAY, 0);
                }
                sp.edit().putString(KEY_DATE, today).putInt(KEY_BASE, base).putInt(KEY_TODAY, counter - base).apply();
                EventBus.getDefault().post(new UpdateStepCountEvent());
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        sensorManager.registerListener(stepListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}
