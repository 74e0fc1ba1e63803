/*
 * Holds a list of records, each mixing typed strings and ints with many untyped values and
 * carrying its own list of small typed items, inside an outer object that adds three untyped
 * values. Data goes in through setters and comes out through getters across three levels: outer
 * object, DataBean entries, ListBean items. No method validates, converts or copies anything.
 * Lists are stored and returned by reference, so the entity shares one list object with whoever
 * passed it in or read it out. toString on the outer object reaches each list element's toString,
 * printing the whole tree.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every reference field, the data list
 * included, is null until its setter is called.
 */
public class SrDoctorEntity extends Base {

    /**
     * row, page and total are plain Object fields: whatever type is assigned, such as an Integer
     * or a String, is kept as is and must be cast by the reader.
     */
    private Object row;
    private Object page;
    private Object total;
    private List<DataBean> data;

    /**
     * data is concatenated through the list's own toString. For the standard java.util lists this
     * gives the entries' DataBean.toString joined by commas in square brackets, as in
     * data=[DataBean{...}, DataBean{...}]; a null list prints data=null.
     */
    @Override
    public String toString() {
        return "SrDoctorEntity{" +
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
     * Returns the stored list itself, so adding to or removing from it changes this entity's
     * contents directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show up here as well.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, creatable without an outer instance as new SrDoctorEntity.DataBean().
     * Most of its fields are Object, so they accept any value type and leave every type check to
     * the code that reads them.
     */
    public static class DataBean {

        private String tx;
        private String name;
        private Object ks;
        private String js;
        private Object ysjb;
        private String doctorId;
        private Object dwellerId;
        private Object doctorOrgSsk;
        private String doctorOrgName;
        private String doctorOrgYjoffice;
        /**
         * One of the few primitive fields here: it cannot be null and reads 0 until setDoctorShzt
         * runs, so an unset value looks the same as an explicit 0.
         */
        private int doctorShzt;
        private String doctorOrgId;
        private Object departmentsId;
        private String doctorOrgCode;
        private Object departmentsCode;
        private Object yjOfficeId;
        private Object yjOfficeCode;
        private Object hpl;
        private Object wzl;
        private Object sc;
        private Object doctorName;
        private Object nlz;
        private Object kynl;
        private Object kdmmb;
        /**
         * onePrice through fivePrice are untyped, so reading one as a number needs a cast or an
         * instanceof check, for example ((Number) getOnePrice()).doubleValue(). That call throws
         * NullPointerException when the field is null.
         */
        private Object onePrice;
        private Object twoPrice;
        private Object thrPrice;
        private Object fourPrice;
        private Object fivePrice;
        private Object pageNum;
        private Object pageSize;
        /**
         * Holds this entry's ListBean items. It stays null until setList runs, so code iterating
         * getList() must handle null.
         */
        private List<ListBean> list;
        private Object scysId;

        public Object getScysId() {
            return scysId;
        }

        public void setScysId(Object scysId) {
            this.scysId = scysId;
        }

        /**
         * Prints scysId first even though it is declared last, then the rest in declaration order.
         * String fields appear in single quotes, so a null name prints as name='null' while a null
         * Object field such as ks prints as ks=null.
         */
        @Override
        public String toString() {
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
                    ", doctorOrgName='" + doctorOrgName + '\'' +
                    ", doctorOrgYjoffice='" + doctorOrgYjoffice + '\'' +
                    ", doctorShzt=" + doctorShzt +
                    ", doctorOrgId='" + doctorOrgId + '\'' +
                    ", departmentsId=" + departmentsId +
                    ", doctorOrgCode='" + doctorOrgCode + '\'' +
                    ", departmentsCode=" + departmentsCode +
                    ", yjOfficeId=" + yjOfficeId +
                    ", yjOfficeCode=" + yjOfficeCode +
                    ", hpl=" + hpl +
                    ", wzl=" + wzl +
                    ", sc=" + sc +
                    ", doctorName=" + doctorName +
                    ", nlz=" + nlz +
                    ", kynl=" + kynl +
                    ", kdmmb=" + kdmmb +
                    ", onePrice=" + onePrice +
                    ", twoPrice=" + twoPrice +
                    ", thrPrice=" + thrPrice +
                    ", fourPrice=" + fourPrice +
                    ", fivePrice=" + fivePrice +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", list=" + list +
                    '}';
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

        public Object getKs() {
            return ks;
        }

        public void setKs(Object ks) {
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

        public String getDoctorOrgName() {
            return doctorOrgName;
        }

        public void setDoctorOrgName(String doctorOrgName) {
            this.doctorOrgName = doctorOrgName;
        }

        public String getDoctorOrgYjoffice() {
            return doctorOrgYjoffice;
        }

        public void setDoctorOrgYjoffice(String doctorOrgYjoffice) {
            this.doctorOrgYjoffice = doctorOrgYjoffice;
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

        public String getDoctorOrgCode() {
            return doctorOrgCode;
        }

        public void setDoctorOrgCode(String doctorOrgCode) {
            this.doctorOrgCode = doctorOrgCode;
        }

        public Object getDepartmentsCode() {
            return departmentsCode;
        }

        public void setDepartmentsCode(Object departmentsCode) {
            this.departmentsCode = departmentsCode;
        }

        public Object getYjOfficeId() {
            return yjOfficeId;
        }

        public void setYjOfficeId(Object yjOfficeId) {
            this.yjOfficeId = yjOfficeId;
        }

        public Object getYjOfficeCode() {
            return yjOfficeCode;
        }

        public void setYjOfficeCode(Object yjOfficeCode) {
            this.yjOfficeCode = yjOfficeCode;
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

        public Object getOnePrice() {
            return onePrice;
        }

        public void setOnePrice(Object onePrice) {
            this.onePrice = onePrice;
        }

        public Object getTwoPrice() {
            return twoPrice;
        }

        public void setTwoPrice(Object twoPrice) {
            this.twoPrice = twoPrice;
        }

        public Object getThrPrice() {
            return thrPrice;
        }

        public void setThrPrice(Object thrPrice) {
            this.thrPrice = thrPrice;
        }

        public Object getFourPrice() {
            return fourPrice;
        }

        public void setFourPrice(Object fourPrice) {
            this.fourPrice = fourPrice;
        }

        public Object getFivePrice() {
            return fivePrice;
        }

        public void setFivePrice(Object fivePrice) {
            this.fivePrice = fivePrice;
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

        /**
         * Returns the stored list itself. Changes made through it alter this DataBean and the text
         * printed by every enclosing toString.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        /**
         * Lowest level of the tree: one String id and three primitives. Apart from id nothing here
         * can be null, and an unset item reads as 0, 0 and 0.0.
         */
        public static class ListBean {

            private String id;
            private int fwszbType;
            private int fwszbIsclose;
            /**
             * Stored as a double, so toString shows 50 as 50.0, and a decimal amount such as 0.1
             * is kept as the nearest binary value.
             */
            private double fwszbAmount;

            /**
             * Only id is quoted. With id null and nothing else set, this returns
             * ListBean{id='null', fwszbType=0, fwszbIsclose=0, fwszbAmount=0.0}.
             */
            @Override
            public String toString() {
                return "ListBean{" +
                        "id='" + id + '\'' +
                        ", fwszbType=" + fwszbType +
                        ", fwszbIsclose=" + fwszbIsclose +
                        ", fwszbAmount=" + fwszbAmount +
                        '}';
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getFwszbType() {
                return fwszbType;
            }

            public void setFwszbType(int fwszbType) {
                this.fwszbType = fwszbType;
            }

            /**
             * Returns an int, not a boolean, and the setter accepts any int value, not only 0 or
             * 1.
             */
            public int getFwszbIsclose() {
                return fwszbIsclose;
            }

            public void setFwszbIsclose(int fwszbIsclose) {
                this.fwszbIsclose = fwszbIsclose;
            }

            public double getFwszbAmount() {
                return fwszbAmount;
            }

            public void setFwszbAmount(double fwszbAmount) {
                this.fwszbAmount = fwszbAmount;
            }
        }
    }
}
