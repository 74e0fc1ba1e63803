/*
 * One blood pressure reading: systolic and diastolic values, heart rate, measure time and an int
 * id. It can also be a row in a multi-type list. Its itemType, month, day and two header flags
 * have setters, so list-building code can set the row kind and grouping labels after the reading
 * is filled in.
 */
package com.melvetor.medical.bean.health;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class BloodPressureRecordResult implements Serializable, MultiItemEntity {

    private int id;
    private long measureTime;
    private int systolicBloodPressure;
    private int diastolicBloodPressure;
    private int heartRate;
    private boolean monthHeader;
    private String month;
    private int itemType;
    private boolean dayHeader;
    private String day;

    public int getId() {
        return id;
    }

    public long getMeasureTime() {
        return measureTime;
    }

    public int getSystolicBloodPressure() {
        return systolicBloodPressure;
    }

    public int getDiastolicBloodPressure() {
        return diastolicBloodPressure;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setMonthHeader(boolean monthHeader) {
        this.monthHeader = monthHeader;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Part of MultiItemEntity; the adapter reads it to choose the row layout. It stays 0 until
     * setItemType is called.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isDayHeader() {
        return dayHeader;
    }

    public void setDayHeader(boolean dayHeader) {
        this.dayHeader = dayHeader;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
