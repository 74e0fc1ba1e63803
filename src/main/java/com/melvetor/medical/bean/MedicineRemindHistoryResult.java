/*
 * Row model for a list that mixes month header rows, day header rows and medicine entries. It
 * implements the adapter library's MultiItemEntity, so getItemType reports which layout a row
 * uses; callers compare it with TYPE_MONTH (1) or TYPE_DAY (2). itemType, the two header flags and
 * the entry fields are all set separately, and nothing here keeps them consistent with each other.
 */
package com.melvetor.medical.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MedicineRemindHistoryResult implements MultiItemEntity {

    public static final int TYPE_MONTH = 1;
    public static final int TYPE_DAY = 2;
    private String month;
    private String day;
    /**
     * The getter is isMonthHeader and the setter is setMonthHeader, so under JavaBeans naming the
     * property is monthHeader. The same pattern applies to isDayHeader.
     */
    private boolean isMonthHeader;
    private boolean isDayHeader;
    private String medicineName;
    private String dose;
    private String doseUnit;
    private String takeDwellerName;
    private String takeDwellerRelation;
    private long takeMedicineTime;
    private int itemType;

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

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    /**
     * Lazily replaces a null dose with the empty string and keeps it. After the first call the
     * field stays non-null until setDose(null) is called again, so getDose() + getDoseUnit()
     * yields empty text rather than the text null.
     */
    public String getDose() {
        if(dose == null){
            dose = "";
        }
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    /**
     * Same null-to-empty rule as getDose. This getter therefore writes to the field on first use
     * instead of only reading it.
     */
    public String getDoseUnit() {
        if(doseUnit == null){
            doseUnit = "";
        }
        return doseUnit;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public String getTakeDwellerName() {
        return takeDwellerName;
    }

    public void setTakeDwellerName(String takeDwellerName) {
        this.takeDwellerName = takeDwellerName;
    }

    public String getTakeDwellerRelation() {
        return takeDwellerRelation;
    }

    public void setTakeDwellerRelation(String takeDwellerRelation) {
        this.takeDwellerRelation = takeDwellerRelation;
    }

    public long getTakeMedicineTime() {
        return takeMedicineTime;
    }

    public void setTakeMedicineTime(long takeMedicineTime) {
        this.takeMedicineTime = takeMedicineTime;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
