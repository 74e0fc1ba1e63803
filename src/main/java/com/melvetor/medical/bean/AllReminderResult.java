/*
 * Serializable holder for one medication reminder: who takes the medicine and their relation,
 * which medicine, the dose and unit, timing rules held as strings and arrays, a start date, the
 * next time and a reminder status. Only getDose and getDoseUnit hold logic: each replaces a null
 * field with an empty string and stores it, so after the first read the field is "" and no longer
 * null. Arrays are returned and stored by reference, so changes a caller makes to a returned array
 * show up in this object.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

public class AllReminderResult implements Serializable {

    /**
     * The getter returns this same array, not a copy.
     */
    private String[] highFixedTimeList;

    private int id;
    private String takeDwellerName;
    private String takeDwellerRelation;
    private int medicineId;
    private String medicineName;
    private int takeMedicineTimeRule;
    private String highIntervalTime;
    private String highIntervalStartTime;
    private String highIntervalEndTime;
    private int repeatRule;
    private String intervalRule;
    private String cycleRule;
    /**
     * Primitive long, so it reads as 0 when never set; nextTime behaves the same way.
     */
    private long startDate;
    private String dose;
    private String doseUnit;
    private String jzrId;
    private String makeDwellerId;

    // 是否提醒
    private int remindStatus;

    private String[] simpleTimeList;
    /**
     * Boxed Integer elements, so individual entries can be null, unlike an int array.
     */
    private Integer[] everyWeekRule;
    private long nextTime;

    public String getHighIntervalStartTime() {
        return highIntervalStartTime;
    }

    public void setHighIntervalStartTime(String highIntervalStartTime) {
        this.highIntervalStartTime = highIntervalStartTime;
    }

    public String getHighIntervalEndTime() {
        return highIntervalEndTime;
    }

    public void setHighIntervalEndTime(String highIntervalEndTime) {
        this.highIntervalEndTime = highIntervalEndTime;
    }

    public String getHighIntervalTime() {
        return highIntervalTime;
    }

    public void setHighIntervalTime(String highIntervalTime) {
        this.highIntervalTime = highIntervalTime;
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

    public long getNextTime() {
        return nextTime;
    }

    public void setNextTime(long nextTime) {
        this.nextTime = nextTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMedicineId() {
        return medicineId;
    }

    public void setMedicineId(int medicineId) {
        this.medicineId = medicineId;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public int getTakeMedicineTimeRule() {
        return takeMedicineTimeRule;
    }

    public void setTakeMedicineTimeRule(int takeMedicineTimeRule) {
        this.takeMedicineTimeRule = takeMedicineTimeRule;
    }

    public String[] getSimpleTimeList() {
        return simpleTimeList;
    }

    public void setSimpleTimeList(String[] simpleTimeList) {
        this.simpleTimeList = simpleTimeList;
    }

    public int getRepeatRule() {
        return repeatRule;
    }

    public void setRepeatRule(int repeatRule) {
        this.repeatRule = repeatRule;
    }

    public Integer[] getEveryWeekRule() {
        return everyWeekRule;
    }

    public void setEveryWeekRule(Integer[] everyWeekRule) {
        this.everyWeekRule = everyWeekRule;
    }

    public String getCycleRule() {
        return cycleRule;
    }

    public void setCycleRule(String cycleRule) {
        this.cycleRule = cycleRule;
    }

    public String getIntervalRule() {
        return intervalRule;
    }

    public void setIntervalRule(String intervalRule) {
        this.intervalRule = intervalRule;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * Replaces a null dose with "" and writes it back, so text built from dose plus unit stays
     * clean; for example, dose "2" with a null unit gives "2" + "" = "2" instead of "2null".
     */
    public String getDose() {
        if (dose == null) {
            dose = "";
        }
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    /**
     * Same null-to-"" substitution as getDose, stored in the field, so every later read returns
     * the same "" object.
     */
    public String getDoseUnit() {
        if (doseUnit == null) {
            doseUnit = "";
        }
        return doseUnit;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public String[] getHighFixedTimeList() {
        return highFixedTimeList;
    }

    public void setHighFixedTimeList(String[] highFixedTimeList) {
        this.highFixedTimeList = highFixedTimeList;
    }

    public String getJzrId() {
        return jzrId;
    }

    public void setJzrId(String jzrId) {
        this.jzrId = jzrId;
    }

    public String getMakeDwellerId() {
        return makeDwellerId;
    }

    public void setMakeDwellerId(String makeDwellerId) {
        this.makeDwellerId = makeDwellerId;
    }

    public int getRemindStatus() {
        return remindStatus;
    }

    public void setRemindStatus(int remindStatus) {
        this.remindStatus = remindStatus;
    }
}
