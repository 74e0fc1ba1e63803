/*
 * Holds one electrocardiogram measurement record together with month and day header fields, so a
 * single list type can carry both heading rows and record rows. Through MultiItemEntity, the
 * BaseRecyclerViewAdapterHelper multi-type adapter calls getItemType to choose a layout for each
 * row, and TYPE_MONTH and TYPE_DAY are the two values declared for that. Every field is set
 * through its own setter with no cross-checks between them. The class is Serializable, so
 * instances can be passed wherever Java serialization is used.
 */
package com.melvetor.medical.bean.health;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class EcgMeasureResult implements MultiItemEntity, Serializable {

    /**
     * These are the item type values meant for getItemType; itemType starts at 0, which matches
     * neither constant until setItemType is called.
     */
    public static final int TYPE_MONTH = 1;
    public static final int TYPE_DAY = 2;

    private String month;
    private String day;
    /**
     * The header flags are independent of itemType and nothing here keeps them in step, so a
     * caller that marks a row as a month header must also set the matching item type itself.
     */
    private boolean isDayHeader;
    private boolean isMonthHeader;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isMonthHeader() {
        return isMonthHeader;
    }

    public void setMonthHeader(boolean monthHeader) {
        isMonthHeader = monthHeader;
    }

    public boolean isDayHeader() {
        return isDayHeader;
    }

    public void setDayHeader(boolean dayHeader) {
        isDayHeader = dayHeader;
    }

    @Override
    public int getItemType() {
        // Returns the stored value unchanged; the multi-type adapter reads it to pick the view
        // type, so it has to be set before the list is shown.
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private int ecgRecordId;
    private String dwellerId;
    private String deviceModel;
    private int heartRate;
    private int heartRateState;
    private int ecgState;
    private String ecgResult;
    private long measureTime;
    /**
     * Serializing this object works only if the List instance assigned here is itself
     * serializable, because the field is declared with the List interface.
     */
    private List<Integer> ecgValues;
    private int itemType;

    public int getEcgRecordId() {
        return ecgRecordId;
    }

    public void setEcgRecordId(int ecgRecordId) {
        this.ecgRecordId = ecgRecordId;
    }

    public String getDwellerId() {
        return dwellerId;
    }

    public void setDwellerId(String dwellerId) {
        this.dwellerId = dwellerId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getHeartRateState() {
        return heartRateState;
    }

    public void setHeartRateState(int heartRateState) {
        this.heartRateState = heartRateState;
    }

    public int getEcgState() {
        return ecgState;
    }

    public void setEcgState(int ecgState) {
        this.ecgState = ecgState;
    }

    public String getEcgResult() {
        return ecgResult;
    }

    public void setEcgResult(String ecgResult) {
        this.ecgResult = ecgResult;
    }

    public long getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(long measureTime) {
        this.measureTime = measureTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this record.
     */
    public List<Integer> getEcgValues() {
        return ecgValues;
    }

    public void setEcgValues(List<Integer> ecgValues) {
        this.ecgValues = ecgValues;
    }
}
