/*
 * Holds the result returned after a blood-pressure record is added: systolic and diastolic
 * pressure and heart rate, each paired with its own int state code, plus the measurement time and
 * three text fields. Every field is private and reached through a plain getter and setter with no
 * validation, so callers read back exactly what was stored. Implementing Serializable lets an
 * instance be written out whole with standard Java serialization.
 */
package com.melvetor.medical.bean.health;

import java.io.Serializable;

public class AddBloodPressureRecordResult implements Serializable {

    /**
     * "specialAdvice": "文字建议",
     * "heartRateState": 0,
     * "heartRate": 120,
     * "diastolicBloodPressure": 120,
     * "systolicBloodPressureState": 0,
     * "diastolicBloodPressureState": 0,
     * "title": "标题",
     * "measureTime": 120524445253,
     * "systolicBloodPressure": 20,
     * "content": "解读"
     */
    private String specialAdvice;
    /**
     * State codes are ints stored apart from the readings they describe. Nothing in this class
     * derives one from the other, so setting heartRate leaves heartRateState as it was.
     */
    private int heartRateState;
    private int heartRate;
    /**
     * Pressures are whole numbers, so a reading with a fractional part has to be rounded or
     * truncated before it can be stored here.
     */
    private int diastolicBloodPressure;
    private int systolicBloodPressureState;
    private int diastolicBloodPressureState;
    private String title;
    /**
     * A long because the sample time 120524445253 is beyond the int maximum of 2147483647.
     */
    private long measureTime;
    private int systolicBloodPressure;
    private String content;

    public String getSpecialAdvice() {
        return specialAdvice;
    }

    public void setSpecialAdvice(String specialAdvice) {
        this.specialAdvice = specialAdvice;
    }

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

    public int getDiastolicBloodPressure() {
        return diastolicBloodPressure;
    }

    public void setDiastolicBloodPressure(int diastolicBloodPressure) {
        this.diastolicBloodPressure = diastolicBloodPressure;
    }

    public int getSystolicBloodPressureState() {
        return systolicBloodPressureState;
    }

    public void setSystolicBloodPressureState(int systolicBloodPressureState) {
        this.systolicBloodPressureState = systolicBloodPressureState;
    }

    public int getDiastolicBloodPressureState() {
        return diastolicBloodPressureState;
    }

    public void setDiastolicBloodPressureState(int diastolicBloodPressureState) {
        this.diastolicBloodPressureState = diastolicBloodPressureState;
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

    public int getSystolicBloodPressure() {
        return systolicBloodPressure;
    }

    public void setSystolicBloodPressure(int systolicBloodPressure) {
        this.systolicBloodPressure = systolicBloodPressure;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
