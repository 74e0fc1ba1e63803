/*
 * Models a paged result whose data is a list of DataBean entries, each a flat set of id, name and
 * status values, beside row, page and total values of any type. Most entry fields are typed
 * Object, so they take any value and must be cast on reading; only a few are String, one is int
 * and one is a wildcard list. All members are plain getters and setters with no checks, and
 * toString renders the outer object with each entry inside it.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so serializing an instance also writes the data list and the three Object fields;
 * each must be null or hold serializable values, or writeObject throws NotSerializableException.
 */
public class CollectPersonalBean extends Base implements Serializable {

    private Object row;
    private Object page;
    private Object total;
    /**
     * Holds many entries, where CollectHospticalEntity holds one DataBean; null until set, and
     * toString prints it through the list's own toString.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // Example: with every field null, this returns CollectPersonalBean{row=null, page=null,
        // total=null, data=null}.
        return "CollectPersonalBean{" +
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

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, Serializable so its instances can sit in the data list when the outer
     * object is serialized.
     */
    public static class DataBean implements Serializable{

        /**
         * The id is an Object while doctorId and doctorOrgId are Strings, so code reading it must
         * check its type before use.
         */
        private Object scysId;
        private String tx;
        private String name;
        private String ks;
        private String js;
        private Object ysjb;
        private String doctorId;
        private Object dwellerId;
        private Object doctorOrgSsk;
        private Object doctorOrgName;
        /**
         * The only primitive field: it reads 0 when never set, so an unset value and a stored 0
         * look the same.
         */
        private int doctorShzt;
        private String doctorOrgId;
        private Object departmentsId;
        private Object hpl;
        private Object wzl;
        private Object sc;
        private Object doctorName;
        private Object nlz;
        private Object kynl;
        private Object kdmmb;
        /**
         * Page values here are Object, not int as in CollectHospticalEntity, so they can be null
         * and may hold any number type.
         */
        private Object pageNum;
        private Object pageSize;
        /**
         * Wildcard element type: setList accepts a list of any element type, and elements read
         * through getList come back typed as Object.
         */
        private List<?> list;

        @Override
        public String toString() {
            // tx, name, js, doctorId and doctorOrgId print inside single quotes; every other
            // field, ks included, prints bare, so a null ks shows as ks=null and a null name as
            // name='null'.
            return "DataBean{" +
                    "scysId=" + scysId +
                    ", tx='" + tx + '\'' +
                    ", name='" + name + '\'' +
                    ", ks=" + ks +
                    ", js='" + js + '\'' +
                    ", ysjb=" + ysjb +
                    ", doctorId='" + doctorId + '\'' +
                    ", dwellerId=" + dwellerId +
                    ", doctorOrgSsk=" + doctorOrgSsk +
                    ", doctorOrgName=" + doctorOrgName +
                    ", doctorShzt=" + doctorShzt +
                    ", doctorOrgId='" + doctorOrgId + '\'' +
                    ", departmentsId=" + departmentsId +
                    ", hpl=" + hpl +
                    ", wzl=" + wzl +
                    ", sc=" + sc +
                    ", doctorName=" + doctorName +
                    ", nlz=" + nlz +
                    ", kynl=" + kynl +
                    ", kdmmb=" + kdmmb +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", list=" + list +
                    '}';
        }

        public Object getScysId() {
            return scysId;
        }

        public void setScysId(Object scysId) {
            this.scysId = scysId;
        }

        public String getTx() {
            return tx;
        }

        public void setTx(String tx) {
            this.tx = tx;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public String getJs() {
            return js;
        }

        public void setJs(String js) {
            this.js = js;
        }

        public Object getYsjb() {
            return ysjb;
        }

        public void setYsjb(Object ysjb) {
            this.ysjb = ysjb;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public Object getDwellerId() {
            return dwellerId;
        }

        public void setDwellerId(Object dwellerId) {
            this.dwellerId = dwellerId;
        }

        public Object getDoctorOrgSsk() {
            return doctorOrgSsk;
        }

        public void setDoctorOrgSsk(Object doctorOrgSsk) {
            this.doctorOrgSsk = doctorOrgSsk;
        }

        public Object getDoctorOrgName() {
            return doctorOrgName;
        }

        public void setDoctorOrgName(Object doctorOrgName) {
            this.doctorOrgName = doctorOrgName;
        }

        public int getDoctorShzt() {
            return doctorShzt;
        }

        public void setDoctorShzt(int doctorShzt) {
            this.doctorShzt = doctorShzt;
        }

        public String getDoctorOrgId() {
            return doctorOrgId;
        }

        public void setDoctorOrgId(String doctorOrgId) {
            this.doctorOrgId = doctorOrgId;
        }

        public Object getDepartmentsId() {
            return departmentsId;
        }

        public void setDepartmentsId(Object departmentsId) {
            this.departmentsId = departmentsId;
        }

        public Object getHpl() {
            return hpl;
        }

        public void setHpl(Object hpl) {
            this.hpl = hpl;
        }

        public Object getWzl() {
            return wzl;
        }

        public void setWzl(Object wzl) {
            this.wzl = wzl;
        }

        public Object getSc() {
            return sc;
        }

        public void setSc(Object sc) {
            this.sc = sc;
        }

        public Object getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(Object doctorName) {
            this.doctorName = doctorName;
        }

        public Object getNlz() {
            return nlz;
        }

        public void setNlz(Object nlz) {
            this.nlz = nlz;
        }

        public Object getKynl() {
            return kynl;
        }

        public void setKynl(Object kynl) {
            this.kynl = kynl;
        }

        public Object getKdmmb() {
            return kdmmb;
        }

        public void setKdmmb(Object kdmmb) {
            this.kdmmb = kdmmb;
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

        public List<?> getList() {
            return list;
        }

        public void setList(List<?> list) {
            this.list = list;
        }
    }
}
