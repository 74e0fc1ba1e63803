/*
 * One blood oxygen reading, holding oxygen value, heart rate and measure time. Beside these it
 * carries itemType, month, day and two header flags, all with setters. Code building a list can
 * therefore set each entry's row kind and grouping labels after the reading is loaded.
 */
package com.melvetor.medical.bean.health;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class BloodOxygenRecordResult implements Serializable, MultiItemEntity {

    /**
     * Boxed, so it can be null, unlike the primitive reading fields.
     */
    private Integer id;
    private int bloodOxygenValue;
    private int heartRate;
    private long measureTime;
    private boolean monthHeader;
    private String month;
    private int itemType;
    private boolean dayHeader;
    private String day;

    public Integer getId() {
        return id;
    }

    public int getBloodOxygenValue() {
        return bloodOxygenValue;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public long getMeasureTime() {
        return measureTime;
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
     * Required by MultiItemEntity; a multi-type adapter uses the returned value to pick the row
     * layout. It is 0 until setItemType runs.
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
