/*
 * Groups blood sugar readings under one date. The outer object pairs a Date with a list of
 * BloodSugarDataBean entries, and each entry is both Serializable and a MultiItemEntity row.
 * Unlike the other record beans, every reading field of the entry also has a setter. Code can
 * therefore build or edit readings in memory, then mark each entry's row kind and its month, day
 * and header fields.
 */
package com.melvetor.medical.bean.health;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class BloodSugarStatisticResult {

    /**
     * The getter and setter hand out and keep the same mutable Date instance, so changing it
     * outside also changes this object.
     */
    private Date date;
    /**
     * Null until setBloodSugarDataBeanList is called; the getter returns the stored list itself,
     * so edits to it show here.
     */
    private List<BloodSugarDataBean> bloodSugarDataBeanList;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<BloodSugarDataBean> getBloodSugarDataBeanList() {
        return bloodSugarDataBeanList;
    }

    public void setBloodSugarDataBeanList(List<BloodSugarDataBean> bloodSugarDataBeanList) {
        this.bloodSugarDataBeanList = bloodSugarDataBeanList;
    }

    /**
     * The outer class is neither Serializable nor a MultiItemEntity; only this entry type is.
     */
    public static class BloodSugarDataBean implements Serializable, MultiItemEntity {

        private long measureTime;
        private int type;
        private String typeName;
        /**
         * A primitive, so it reads false until setCheck is called.
         */
        private boolean check;
        private int bloodSugarState;
        private double value;
        /**
         * Boxed, so it stays null on entries built in memory until setId is called.
         */
        private Integer id;
        private boolean monthHeader;
        private String month;
        private int itemType;
        private boolean dayHeader;
        private String day;

        public long getMeasureTime() {
            return measureTime;
        }

        public void setMeasureTime(long measureTime) {
            this.measureTime = measureTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getBloodSugarState() {
            return bloodSugarState;
        }

        public void setBloodSugarState(int bloodSugarState) {
            this.bloodSugarState = bloodSugarState;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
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
         * Read through MultiItemEntity by a multi-type adapter to pick the layout; it is 0 until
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
}
