/*
 * Immutable value for one temperature reading, with its time and optional wear score, wear grade
 * and state; all fields are final and are set only in the constructors.
 */
package com.wellatec.blelib.temperature.model;

/**
 * 德古拉单个温度数据模型
 */
public class TemperatureData {

    /**
     * 时间
     */
    private final long time;
    /**
     * 温度
     */
    private final int temperature;
    /**
     * 佩戴得分
     */
    private final int wearScore;
    /**
     * 佩戴等级
     */
    private final int wearGrade;
    /**
     * 状态
     */
    private final int state;

    /**
     * Widens the int time to long and sets wear score, wear grade and state to 0, so readings
     * built here cannot be told apart from ones whose real values are 0.
     */
    public TemperatureData(int time, int temperature) {
        this(time, temperature, 0, 0, 0);
    }

    public TemperatureData(long time, int temperature, int wearScore, int wearGrade, int state) {
        this.time = time;
        this.temperature = temperature;
        this.wearScore = wearScore;
        this.wearGrade = wearGrade;
        this.state = state;
    }


    public int getState() {
        return state;
    }

    public int getTemperature() {
        return temperature;
    }

    public long getTime() {
        return time;
    }

    public int getWearGrade() {
        return wearGrade;
    }

    public int getWearScore() {
        return wearScore;
    }

    @Override
    public String toString() {
        return "TemperatureEntity{" +
                "time=" + time +
                ", temperature=" + temperature +
                ", wearScore=" + wearScore +
                ", wearGrade=" + wearGrade +
                ", state=" + state +
                '}';
    }
}
