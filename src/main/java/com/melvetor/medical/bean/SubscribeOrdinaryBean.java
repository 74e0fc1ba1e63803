/*
 * Holds a list of DataBean records on top of whatever Base supplies. Each DataBean is a mutable
 * set of counts, money amounts, text fields and untyped values, with a getter and setter for each
 * and no logic between them. Nothing here checks ranges or ties one field to another, so totals
 * between the counts or amounts are not enforced.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class SubscribeOrdinaryBean extends Base {

    /**
     * Stays null until setData is called. The setter stores the given list reference without
     * copying, so later changes to that list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Count fields are int and money fields are double, so a record that was never filled reads 0
     * and 0.0, and a real zero cannot be told apart from an absent value.
     */
    public static class DataBean {
        private int hyCount;
        private int yyyCount;
        private int wyyCount;
        private int kyyCount;
        /**
         * Money is held as double, which keeps the nearest binary value: 0.1 plus 0.2 reads back
         * as 0.30000000000000004. Round before display or equality checks.
         */
        private double ghMoney;
        private double totalMoney;
        private double zlMoney;
        private String pbName;
        private String pbhx;
        private String yyTime;
        private String zzTime;
        /**
         * Declared as Object, so any value type can be stored here, including null. Readers must
         * test the type with instanceof before casting.
         */
        private Object hymemo;
        private String officeCode;
        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        /**
         * Like hymemo and cxrq, this is typed as Object. Its declaration sits after its accessors,
         * which Java allows because member order does not affect field access.
         */
        private Object timeStamp;

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getPbhx() {
            return pbhx;
        }

        public void setPbhx(String pbhx) {
            this.pbhx = pbhx;
        }

        public String getYyTime() {
            return yyTime;
        }

        public void setYyTime(String yyTime) {
            this.yyTime = yyTime;
        }

        public String getZzTime() {
            return zzTime;
        }

        public void setZzTime(String zzTime) {
            this.zzTime = zzTime;
        }

        public String getOfficeCode() {
            return officeCode;
        }

        public void setOfficeCode(String officeCode) {
            this.officeCode = officeCode;
        }

        public String getZzTimeType() {
            return zzTimeType;
        }

        public void setZzTimeType(String zzTimeType) {
            this.zzTimeType = zzTimeType;
        }

        public Object getCxrq() {
            return cxrq;
        }

        public void setCxrq(Object cxrq) {
            this.cxrq = cxrq;
        }

        private String zzTimeType;
        private Object cxrq;

        public int getHyCount() {
            return hyCount;
        }

        public void setHyCount(int hyCount) {
            this.hyCount = hyCount;
        }

        public int getYyyCount() {
            return yyyCount;
        }

        public void setYyyCount(int yyyCount) {
            this.yyyCount = yyyCount;
        }

        public int getWyyCount() {
            return wyyCount;
        }

        public void setWyyCount(int wyyCount) {
            this.wyyCount = wyyCount;
        }

        public int getKyyCount() {
            return kyyCount;
        }

        public void setKyyCount(int kyyCount) {
            this.kyyCount = kyyCount;
        }

        public double getGhMoney() {
            return ghMoney;
        }

        public void setGhMoney(double ghMoney) {
            this.ghMoney = ghMoney;
        }

        public double getZlMoney() {
            return zlMoney;
        }

        public void setZlMoney(double zlMoney) {
            this.zlMoney = zlMoney;
        }

        public String getPbName() {
            return pbName;
        }

        public void setPbName(String pbName) {
            this.pbName = pbName;
        }

        public Object getHymemo() {
            return hymemo;
        }

        public void setHymemo(Object hymemo) {
            this.hymemo = hymemo;
        }
    }
}
