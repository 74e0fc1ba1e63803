/*
 * Holds the result returned after a blood-oxygen record is added: the oxygen value and heart rate,
 * a state code for each, the measurement time and two text fields. Each private field is reached
 * only through its own getter and setter, with no checks or conversions. Implementing Serializable
 * lets a whole instance be written with standard Java serialization.
 */
package com.melvetor.medical.bean.health;

import java.io.Serializable;

public class AddBloodOxygenRecordResult implements Serializable {

    /**
     * "heartRateState":0,
     * "heartRate": 45,
     * "bloodOxygenValue": 45,
     * "title": "标题",
     * "measureTime": 120524445253,
     * "bloodOxygenState": 0,
     * "content": "解读",
     */
    private int heartRateState;
    /**
     * Int fields that are never set read as 0, so a stored 0 cannot be told apart from a value
     * that was never given.
     */
    private int heartRate;
    private int bloodOxygenValue;
    private String title;
    /**
     * Kept as a long because the sample time above, 120524445253, is larger than the int maximum
     * of 2147483647.
     */
    private long measureTime;
    private int bloodOxygenState;
    private String content;

    public int getHeartRateState() {
        return heartRateState;
    }

    public void setHeartRateState(int heartRateState) {
        this.heartRateState = heartRateState;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getBloodOxygenValue() {
        return bloodOxygenValue;
    }

    public void setBloodOxygenValue(int bloodOxygenValue) {
        this.bloodOxygenValue = bloodOxygenValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(long measureTime) {
        this.measureTime = measureTime;
    }

    public int getBloodOxygenState() {
        return bloodOxygenState;
    }

    public void setBloodOxygenState(int bloodOxygenState) {
        this.bloodOxygenState = bloodOxygenState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
