/*
 * Wraps a List of nested DataBean doctor summaries together with untyped row, page and total
 * fields. Each DataBean holds name, id, level, organization and street strings plus an int
 * onlineType. Both levels offer plain accessors and a toString that prints every field. The outer
 * toString concatenates data, which triggers List.toString and then each element's toString, so
 * the whole list renders as one string, and a null list prints as null.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class DocComEntity extends Base {

    @Override
    public String toString() {
        // For a standard List holding one element named A, with the Object fields unset, this
        // gives DocComEntity{row=null, page=null, total=null, data=[DataBean{name='A', ...}]}.
        return "DocComEntity{" +
                "row=" + row +
                ", page=" + page +
                ", total=" + total +
                ", data=" + data +
                '}';
    }

    private Object row;
    private Object page;
    /**
     * row, page and total accept any object, so their printed form depends on each value's own
     * toString.
     */
    private Object total;
    /**
     * Refers to the nested DocComEntity.DataBean below, not the top-level
     * com.melvetor.medical.bean.DataBean.
     */
    private List<DataBean> data;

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
     * Unlike the nested types in ConsultationDoctorDetailsBean, this class does not itself declare
     * Serializable.
     */
    public static class DataBean {

        private String name;
        private String tx;
        private String js;
        private String doctorId;
        private String ysjb;
        private String doctorOrgSsk;
        private String doctorOrgName;
        /**
         * Primitive int, so it prints and reads as 0 when never set.
         */
        private int onlineType;
        //医院街名
        private String orgStreet;

        public String getOrgStreet() {
            return orgStreet;
        }

        public void setOrgStreet(String orgStreet) {
            this.orgStreet = orgStreet;
        }

        /**
         * Wraps each String field in quotes but not onlineType, so a null string prints as
         * name='null' while an unset onlineType prints as 0.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "name='" + name + '\'' +
                    ", tx='" + tx + '\'' +
                    ", js='" + js + '\'' +
                    ", doctorId='" + doctorId + '\'' +
                    ", ysjb='" + ysjb + '\'' +
                    ", doctorOrgSsk='" + doctorOrgSsk + '\'' +
                    ", doctorOrgName='" + doctorOrgName + '\'' +
                    ", onlineType=" + onlineType +
                    ", orgStreet='" + orgStreet + '\'' +
                    '}';
        }

        public String getDoctorOrgName() {
            return doctorOrgName;
        }

        public void setDoctorOrgName(String doctorOrgName) {
            this.doctorOrgName = doctorOrgName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTx() {
            return tx;
        }

        public void setTx(String tx) {
            this.tx = tx;
        }

        public String getJs() {
            return js;
        }

        public void setJs(String js) {
            this.js = js;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getYsjb() {
            return ysjb;
        }

        public void setYsjb(String ysjb) {
            this.ysjb = ysjb;
        }

        public String getDoctorOrgSsk() {
            return doctorOrgSsk;
        }

        public void setDoctorOrgSsk(String doctorOrgSsk) {
            this.doctorOrgSsk = doctorOrgSsk;
        }

        public int getOnlineType() {
            return onlineType;
        }

        public void setOnlineType(int onlineType) {
            this.onlineType = onlineType;
        }
    }
}
