/*
 * Holds reminder rows in two lists, Today and Future, each made of Bean items. Each item carries a
 * medicine name, dose, dose unit, the taker's name and relation, a boxed completion status and a
 * long time value. Bean.dateType is documented to hold one of the TODAY (0) or FUTURE (1)
 * constants, but nothing here sets it or checks it against the list an item sits in. Three Bean
 * string getters turn a null into an empty string and keep it, so those values can be concatenated
 * without null checks.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 今日提醒      全部数据
 */
public class TodayRemindResult {

    /**
     * 今天的提醒数据集合
     */
    private List<Bean> Today;

    /**
     * 未来的提醒数据集合
     */
    private List<Bean> Future;

    /**
     * Returns the stored list itself, or null if setToday was never called; no empty list is put
     * in its place.
     */
    public List<Bean> getToday() {
        return Today;
    }

    public void setToday(List<Bean> today) {
        Today = today;
    }

    public List<Bean> getFuture() {
        return Future;
    }

    public void setFuture(List<Bean> future) {
        Future = future;
    }

    public static class Bean implements Serializable {


        /**
         * TODAY and FUTURE are the two values the dateType comment lists; the field is a plain
         * int, so any other value is accepted without complaint.
         */
        public final static int TODAY = 0;

        public final static int FUTURE = 1;

        /**
         * 数据的时间类型
         * 0:当天时间
         * 1:未来时间
         */
        int dateType;

        /**
         * 该条数据的id
         */
        private int id;

        /**
         * 药物名称
         */
        private String medicineName;

        /**
         * 药物用量
         */
        private String dose;

        /**
         * 最小的单位
         */
        private String doseUnit;

        /**
         * 服药人名字
         */
        private String takeDwellerName;

        /**
         * 人员关系
         */
        private String takeDwellerRelation;

        /**
         * 完成的状态
         */
        private Integer completeStatus;

        /**
         * 服药时间
         */
        private long takeMedicineTime;

        public int getDateType() {
            return dateType;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMedicineName() {
            return medicineName;
        }

        public void setMedicineName(String medicineName) {
            this.medicineName = medicineName;
        }

        /**
         * Replaces a null dose with "" and stores it, so the field is no longer null after this
         * call; a later setDose(null) brings the null back until the next read.
         */
        public String getDose() {
            if (dose == null){
                dose = "";
            }
            return dose;
        }

        public void setDose(String dose) {
            this.dose = dose;
        }

        /**
         * Same null-to-empty rule as getDose: for example, a dose of "2" with no unit reads back
         * as "2" and "".
         */
        public String getDoseUnit() {
            if (doseUnit == null){
                doseUnit = "";
            }
            return doseUnit;
        }

        public void setDoseUnit(String doseUnit) {
            this.doseUnit = doseUnit;
        }

        public String getTakeDwellerName() {
            if (takeDwellerName == null){
                takeDwellerName = "";
            }
            return takeDwellerName;
        }

        public void setTakeDwellerName(String takeDwellerName) {
            this.takeDwellerName = takeDwellerName;
        }

        /**
         * Unlike the taker-name getter, this returns null as stored, so callers must check it
         * themselves.
         */
        public String getTakeDwellerRelation() {
            return takeDwellerRelation;
        }

        public void setTakeDwellerRelation(String takeDwellerRelation) {
            this.takeDwellerRelation = takeDwellerRelation;
        }

        /**
         * Boxed Integer, so null means the status was never set; unboxing that null into an int
         * throws NullPointerException.
         */
        public Integer getCompleteStatus() {
            return completeStatus;
        }

        public void setCompleteStatus(Integer completeStatus) {
            this.completeStatus = completeStatus;
        }

        public long getTakeMedicineTime() {
            return takeMedicineTime;
        }

        public void setTakeMedicineTime(long takeMedicineTime) {
            this.takeMedicineTime = takeMedicineTime;
        }
    }
}
