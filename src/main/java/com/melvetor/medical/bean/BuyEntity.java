/*
 * Holds one page of records: row, page and total counts plus a list of DataBean entries. Each
 * entry has three double money amounts, several text fields, two long times and an int type code.
 * Both levels are plain mutable holders: setters store the given value as is, and getters return
 * the stored reference, so changing a returned list changes this object. Both classes implement
 * Serializable, so every value reachable from them must itself be serializable, including whatever
 * runtime objects sit in the Object-typed fields; otherwise writing the object fails with
 * NotSerializableException.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes fields inherited from Base only if Base is itself Serializable. If it
 * is not, Base needs an accessible no-argument constructor so the object can be read back.
 */
public class BuyEntity extends Base implements Serializable {

    /**
     * row, page and total are ints that read 0 until set, so a missing value looks the same as a
     * real zero.
     */
    private int row;
    private int page;
    private int total;
    /**
     * Stays null until setData is called, so code that iterates getData() has to check for null
     * first.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // Builds the text by concatenation. A null data prints as "null"; otherwise the list's own
        // toString is used, which for the usual list types calls each DataBean's toString in turn,
        // so output grows with the page size.
        return "BuyEntity{" +
                "row=" + row +
                ", page=" + page +
                ", total=" + total +
                ", data=" + data +
                '}';
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so an entry can be created without an enclosing BuyEntity. It is Serializable
     * on its own, which lets a single entry be passed through Java serialization without the page
     * wrapper.
     */
    public static class DataBean implements Serializable{

        /**
         * Typed Object, so it accepts any value, including null. When serializing, the runtime
         * value must itself be serializable.
         */
        private Object timeStamp;
        private String facilityId;
        private String facilityName;
        /**
         * The three money fields are doubles and print through Double.toString, so a stored 12
         * appears as 12.0 in toString output.
         */
        private double facilityCommodityMoney;
        private double facilityRealityMoney;
        private double facilityDiscountsMoney;
        private String facilityPicture;
        private String facilityUnit;
        private String facilityPresentation;
        private String facilityRange;
        private String facilityExplain;
        private String facilityProperty;
        private String facilitySpecification;
        /**
         * Both times are longs that default to 0 and print as raw numbers, with no date
         * formatting.
         */
        private long facilityCreatedate;
        private long facilityUpdatetime;
        /**
         * pageNum and pageSize are Object-typed and stay null until set, printing as "null".
         */
        private Object pageNum;
        private Object pageSize;
        private double facilityConveyMoney;

        /**
         * This getter appears above the facilityType declaration; Java allows a member to be used
         * before it is declared in the class body, so the order has no effect.
         */
        public int getFacilityType() {
            return facilityType;
        }

        public void setFacilityType(int facilityType) {
            this.facilityType = facilityType;
        }

        /**
         * Defaults to 0 when never set, the same as a stored code 0.
         */
        private int facilityType;

        public double getFacilityConveyMoney() {
            return facilityConveyMoney;
        }

        public void setFacilityConveyMoney(double facilityConveyMoney) {
            this.facilityConveyMoney = facilityConveyMoney;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, so a null String prints as 'null', the
            // same output as the literal text null.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", facilityId='" + facilityId + '\'' +
                    ", facilityName='" + facilityName + '\'' +
                    ", facilityCommodityMoney=" + facilityCommodityMoney +
                    ", facilityRealityMoney=" + facilityRealityMoney +
                    ", facilityDiscountsMoney=" + facilityDiscountsMoney +
                    ", facilityPicture='" + facilityPicture + '\'' +
                    ", facilityUnit='" + facilityUnit + '\'' +
                    ", facilityPresentation='" + facilityPresentation + '\'' +
                    ", facilityRange='" + facilityRange + '\'' +
                    ", facilityExplain='" + facilityExplain + '\'' +
                    ", facilityProperty='" + facilityProperty + '\'' +
                    ", facilitySpecification='" + facilitySpecification + '\'' +
                    ", facilityCreatedate=" + facilityCreatedate +
                    ", facilityUpdatetime=" + facilityUpdatetime +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", facilityConveyMoney=" + facilityConveyMoney +
                    ", facilityType=" + facilityType +
                    '}';
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getFacilityId() {
            return facilityId;
        }

        public void setFacilityId(String facilityId) {
            this.facilityId = facilityId;
        }

        public String getFacilityName() {
            return facilityName;
        }

        public void setFacilityName(String facilityName) {
            this.facilityName = facilityName;
        }

        public double getFacilityCommodityMoney() {
            return facilityCommodityMoney;
        }

        public void setFacilityCommodityMoney(double facilityCommodityMoney) {
            this.facilityCommodityMoney = facilityCommodityMoney;
        }

        public double getFacilityRealityMoney() {
            return facilityRealityMoney;
        }

        public void setFacilityRealityMoney(double facilityRealityMoney) {
            this.facilityRealityMoney = facilityRealityMoney;
        }

        public double getFacilityDiscountsMoney() {
            return facilityDiscountsMoney;
        }

        public void setFacilityDiscountsMoney(double facilityDiscountsMoney) {
            this.facilityDiscountsMoney = facilityDiscountsMoney;
        }

        public String getFacilityPicture() {
            return facilityPicture;
        }

        public void setFacilityPicture(String facilityPicture) {
            this.facilityPicture = facilityPicture;
        }

        public String getFacilityUnit() {
            return facilityUnit;
        }

        public void setFacilityUnit(String facilityUnit) {
            this.facilityUnit = facilityUnit;
        }

        public String getFacilityPresentation() {
            return facilityPresentation;
        }

        public void setFacilityPresentation(String facilityPresentation) {
            this.facilityPresentation = facilityPresentation;
        }

        public String getFacilityRange() {
            return facilityRange;
        }

        public void setFacilityRange(String facilityRange) {
            this.facilityRange = facilityRange;
        }

        public String getFacilityExplain() {
            return facilityExplain;
        }

        public void setFacilityExplain(String facilityExplain) {
            this.facilityExplain = facilityExplain;
        }

        public String getFacilityProperty() {
            return facilityProperty;
        }

        public void setFacilityProperty(String facilityProperty) {
            this.facilityProperty = facilityProperty;
        }

        public String getFacilitySpecification() {
            return facilitySpecification;
        }

        public void setFacilitySpecification(String facilitySpecification) {
            this.facilitySpecification = facilitySpecification;
        }

        public long getFacilityCreatedate() {
            return facilityCreatedate;
        }

        public void setFacilityCreatedate(long facilityCreatedate) {
            this.facilityCreatedate = facilityCreatedate;
        }

        public long getFacilityUpdatetime() {
            return facilityUpdatetime;
        }

        public void setFacilityUpdatetime(long facilityUpdatetime) {
            this.facilityUpdatetime = facilityUpdatetime;
        }

        public Object getPageNum() {
            return pageNum;
        }

        public void setPageNum(Object pageNum) {
            this.pageNum = pageNum;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }
    }
}
