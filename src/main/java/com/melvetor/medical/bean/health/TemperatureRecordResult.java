/*
 * One temperature reading with value, measure time, measure type, a state code and an id. It can
 * also be a row in a multi-type list. The reading fields have only getters. The itemType, month,
 * day and header fields have setters, so list-building code can set row kind and grouping labels
 * afterward.
 */
package com.melvetor.medical.bean.health;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TemperatureRecordResult implements Serializable, MultiItemEntity {

    private double temperature;
    private long measureTime;
    private int measureType;
    /**
     * temperatureState and id are boxed and may be null; check them before unboxing to int.
     */
    private Integer temperatureState;
    private Integer id;
    private boolean monthHeader;
    private String month;
    private int itemType;
    private boolean dayHeader;
    private String day;

    public double getTemperature() {
        return temperature;
    }

    public long getMeasureTime() {
        return measureTime;
    }

    public int getMeasureType() {
        return measureType;
    }

    public Integer getTemperatureState() {
        return temperatureState;
    }

    public Integer getId() {
        return id;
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
     * MultiItemEntity hook; it returns 0 until setItemType runs.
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
