package com.melvetor.medical.bean.medicine;

import java.util.List;

/**
 * Collects the settings of one reminder: the medicines it covers, repeat and timing rules, a begin
 * and end date, and notice options. Every accessor only reads or writes its own field, so no rule
 * is checked against another and setters may be called in any order. List getters hand back the
 * stored list itself rather than a copy.
 */
public class MedicineRemindDTO {

    /**
     * Holds full MedicineResult objects, while medicineIdList holds plain id strings. Neither
     * setter updates the other list, so nothing here keeps the two in step.
     */
    private List<MedicineResult> medicineList;

    private String remindId;
    private String symptom;
    private String voiceId;
    /**
     * A primitive int that defaults to 0, unlike the nullable Integer highIntervalTime, so an
     * unset repeat rule cannot be told apart from 0.
     */
    private int repeatRule;
    private String cycleRule;
    private String intervalRule;
    /**
     * Nullable Long values. This class does not check that beginDate comes before endDate, or that
     * either one is present.
     */
    private Long beginDate;
    private Long endDate;
    private String ofpatientId;
    /**
     * A primitive int that starts at 0 when never set.
     */
    private int appNoticeStatus;
    /**
     * The start and end are kept as strings and the interval as a nullable Integer. Each is stored
     * independently, with no parsing, ordering or range check here.
     */
    private String highIntervalStartTime;
    private String highIntervalEndTime;
    private Integer highIntervalTime;
    private List<String> medicineIdList;
    private List<String> doctorAdviceImageList;
    /**
     * Because the getter returns this exact list, adding or removing entries through the returned
     * reference changes this object too. The same holds for every other list field.
     */
    private List<Integer> everyWeekRule;
    private List<String> highFixedTimeList;

    public List<MedicineResult> getMedicineList() {
        return medicineList;
    }

    public void setMedicineList(List<MedicineResult> medicineList) {
        this.medicineList = medicineList;
    }

    public String getRemindId() {
        return remindId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public List<String> getMedicineIdList() {
        return medicineIdList;
    }

    public void setMedicineIdList(List<String> medicineIdList) {
        this.medicineIdList = medicineIdList;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    public List<String> getDoctorAdviceImageList() {
        return doctorAdviceImageList;
    }

    public void setDoctorAdviceImageList(List<String> doctorAdviceImageList) {
        this.doctorAdviceImageList = doctorAdviceImageList;
    }

    public int getRepeatRule() {
        return repeatRule;
    }

    public void setRepeatRule(int repeatRule) {
        this.repeatRule = repeatRule;
    }

    public List<Integer> getEveryWeekRule() {
        return everyWeekRule;
    }

    public void setEveryWeekRule(List<Integer> everyWeekRule) {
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

    public Long getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Long beginDate) {
        this.beginDate = beginDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public List<String> getHighFixedTimeList() {
        return highFixedTimeList;
    }

    public void setHighFixedTimeList(List<String> highFixedTimeList) {
        this.highFixedTimeList = highFixedTimeList;
    }

    public String getOfpatientId() {
        return ofpatientId;
    }

    public void setOfpatientId(String ofpatientId) {
        this.ofpatientId = ofpatientId;
    }

    public int getAppNoticeStatus() {
        return appNoticeStatus;
    }

    public void setAppNoticeStatus(int appNoticeStatus) {
        this.appNoticeStatus = appNoticeStatus;
    }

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

    public Integer getHighIntervalTime() {
        return highIntervalTime;
    }

    public void setHighIntervalTime(Integer highIntervalTime) {
        this.highIntervalTime = highIntervalTime;
    }
}
