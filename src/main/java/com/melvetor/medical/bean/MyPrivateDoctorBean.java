/*
 * Holds a paged result whose data is a list of DataBean entries, each made of string fields plus
 * three int fields. The outer object keeps row, page and total as untyped Object values beside
 * that list, and its accessors only read or write one field each. Two DataBean getters swap null
 * for an empty string, so callers reading through them never get null for those values, while
 * toString reads the raw fields.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * DataBean, the element type of the data list, also implements Serializable, so a populated list
 * can be written out with this object when the List implementation itself is serializable.
 */
public class MyPrivateDoctorBean extends Base implements Serializable {


    /**
     * row, page and total are typed Object, so they accept any value type and stay null until set;
     * nothing here converts or checks them.
     */
    private Object row;
    private Object page;
    private Object total;
    /**
     * Null until setData is called; getData returns this same list reference, not a copy, so
     * changes made through it are seen by this object.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        return "MyPrivateDoctorBean{" +
                "row=" + row +
                ", page=" + page +
                ", total=" + total +
                ", data=" + data +
                '}';
    }

    public Object getRow() {
        return row;
    }

    public void setRow(Object row) {
        this.row = row;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the data list. Its int fields default to 0 when never set, so an unset value
     * reads the same as an explicit 0.
     */
    public static class DataBean implements Serializable{


        private String doctorSjh;
        private String doctorTx;
        private String doctorXm;
        private String doctorId;
        private String doctorSecOffice;
        private String doctorZcjs;
        private int days;
        private String doctorYsjb;
        private String doctorOrgName;
        private String doctorOrgYjoffice;
        private int wzddbysjlWzlx;
        private int isSc;
        private String fwdx;

        public int getWzddbysjlWzlx() {
            return wzddbysjlWzlx;
        }

        public void setWzddbysjlWzlx(int wzddbysjlWzlx) {
            this.wzddbysjlWzlx = wzddbysjlWzlx;
        }

        /**
         * Reads the fields directly, so doctorSecOffice and doctorOrgYjoffice print as null here
         * even though their getters return an empty string; wzddbysjlWzlx does not appear in this
         * output.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "doctorSjh='" + doctorSjh + '\'' +
                    ", doctorTx='" + doctorTx + '\'' +
                    ", doctorXm='" + doctorXm + '\'' +
                    ", doctorId='" + doctorId + '\'' +
                    ", doctorSecOffice='" + doctorSecOffice + '\'' +
                    ", days=" + days +
                    ", doctorYsjb='" + doctorYsjb + '\'' +
                    ", doctorOrgName='" + doctorOrgName + '\'' +
                    ", doctorOrgYjoffice='" + doctorOrgYjoffice + '\'' +
                    ", isSc=" + isSc +
                    ", fwdx='" + fwdx + '\'' +
                    ", doctorZcjs='" + doctorZcjs + '\'' +
                    '}';
        }

        public String getDoctorZcjs() {
            return doctorZcjs;
        }

        public void setDoctorZcjs(String doctorZcjs) {
            this.doctorZcjs = doctorZcjs;
        }

        public String getDoctorSjh() {
            return doctorSjh;
        }

        public void setDoctorSjh(String doctorSjh) {
            this.doctorSjh = doctorSjh;
        }

        public String getDoctorTx() {
            return doctorTx;
        }

        public void setDoctorTx(String doctorTx) {
            this.doctorTx = doctorTx;
        }

        public String getDoctorXm() {
            return doctorXm;
        }

        public void setDoctorXm(String doctorXm) {
            this.doctorXm = doctorXm;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        /**
         * Returns "" instead of null: with the field unset, this getter yields an empty string, so
         * concatenation or length checks on the result need no null check.
         */
        public String getDoctorSecOffice() {
            return doctorSecOffice == null ? "" : doctorSecOffice;
        }

        public void setDoctorSecOffice(String doctorSecOffice) {
            this.doctorSecOffice = doctorSecOffice;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getDoctorYsjb() {
            return doctorYsjb;
        }

        public void setDoctorYsjb(String doctorYsjb) {
            this.doctorYsjb = doctorYsjb;
        }

        public String getDoctorOrgName() {
            return doctorOrgName;
        }

        public void setDoctorOrgName(String doctorOrgName) {
            this.doctorOrgName = doctorOrgName;
        }

        /**
         * Same null-to-empty rule as getDoctorSecOffice; the setter still stores null as given, so
         * the substitution happens only on read.
         */
        public String getDoctorOrgYjoffice() {
            return doctorOrgYjoffice == null ? "" : doctorOrgYjoffice;
        }

        public void setDoctorOrgYjoffice(String doctorOrgYjoffice) {
            this.doctorOrgYjoffice = doctorOrgYjoffice;
        }

        public int getIsSc() {
            return isSc;
        }

        public void setIsSc(int isSc) {
            this.isSc = isSc;
        }

        public String getFwdx() {
            return fwdx;
        }

        public void setFwdx(String fwdx) {
            this.fwdx = fwdx;
        }
    }
}
