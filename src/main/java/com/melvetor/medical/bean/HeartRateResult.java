/*
 * One heart-rate reading with its measurement time, which is kept as a formatted string.
 */
package com.melvetor.medical.bean;

/**
 * 心率记录
 */
public class HeartRateResult {

    /**
     * A primitive int, so a missing reading shows as 0.
     */
    private int heartRate;
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    private String measureTime;

    public int getHeartRate() {
        return heartRate;
    }

    public String getMeasureTime() {
        return measureTime;
    }
}
