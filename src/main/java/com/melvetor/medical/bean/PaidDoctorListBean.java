/*
 * Holds a paged list result as plain mutable beans. The top-level object carries row, page and
 * total next to a list of DataBean entries, and each DataBean carries its own list of ListBean
 * items. Each accessor stores or returns its field unchanged, with no check or copy, so a getter
 * yields what was last set, or null for references and 0 or 0.0 for primitives. None of the three
 * classes overrides toString, so printing one shows the class name and a hash code rather than
 * field values.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * Extends Base; this class adds only the paging fields and the data list.
 */
public class PaidDoctorListBean extends Base {

    /**
     * row, page and total are Object, so a caller must check their runtime type before doing any
     * arithmetic with them. Nothing here keeps them consistent with the size of data.
     */
    private Object row;
    private Object page;
    private Object total;
    /**
     * Stored by reference and null until setData is called. setData keeps the caller's list, so
     * later changes to that list show through getData.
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
     * Static nested class built through the implicit no-arg constructor. Its fields mix concrete
     * types such as String and int with Object, and the accessors keep those types, so only the
     * Object ones need a cast when read.
     */
    public static class DataBean {

        /**
         * Typed Object and declared apart from the rest; its accessors store and return it
         * unchanged.
         */
        private Object scysId;

        private String doctorId;
        private Object dwellerId;
        private String doctorOrgSsk;
        private String doctorOrgName;
        private String doctorOrgYjoffice;
        /**
         * Primitive int, so an unset value reads as 0, just like a stored 0.
         */
        private int doctorShzt;
        private Object doctorOrgId;
        private Object departmentsId;
        private String doctorOrgCode;
        private Object departmentsCode;
        private Object yjOfficeId;
        private Object yjOfficeCode;
        private int doctorPersonFirm;
        private Object doctorName;
        private Object hpl;
        private Object wzl;
        private String sc;
        private Object nlz;
        private Object kynl;
        private Object kdmmb;
        /**
         * The five price fields are Object, not a numeric type, so any sum or comparison needs a
         * cast or parse by the caller first.
         */
        private Object onePrice;
        private Object twoPrice;
        private Object thrPrice;
        private Object fourPrice;
        private Object fivePrice;
        private String ysjb;
        /**
         * Each entry has its own pageNum and pageSize besides the top-level row and page, and
         * nothing here links the two.
         */
        private Object pageNum;
        private Object pageSize;
        /**
         * Same handling as data above: held by reference, not copied, and null until set.
         */
        private List<ListBean> list;

        /**
         * These five String fields are declared after the list and default to null.
         */
        private String name;
        private String ks;
        private String js;
        private String doctorZcjs;
        private String tx;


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

        public String getDoctorZcjs() {
            return doctorZcjs;
        }

        public void setDoctorZcjs(String doctorZcjs) {
            this.doctorZcjs = doctorZcjs;
        }

        public String getYsjb() {
            return ysjb;
        }

        public void setYsjb(String ysjb) {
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

        public String getDoctorOrgSsk() {
            return doctorOrgSsk;
        }

        public void setDoctorOrgSsk(String doctorOrgSsk) {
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

        public Object getDoctorOrgId() {
            return doctorOrgId;
        }

        public void setDoctorOrgId(Object doctorOrgId) {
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

        public int getDoctorPersonFirm() {
            return doctorPersonFirm;
        }

        public void setDoctorPersonFirm(int doctorPersonFirm) {
            this.doctorPersonFirm = doctorPersonFirm;
        }

        public Object getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(Object doctorName) {
            this.doctorName = doctorName;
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

        public String getSc() {
            return sc;
        }

        public void setSc(String sc) {
            this.sc = sc;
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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One id with two int fields and a double amount. It has no reference back to its
         * DataBean, so its owner is known only by which list holds it.
         */
        public static class ListBean {

            private String id;
            private int fwszbType;
            /**
             * Primitive int, 0 when never set; setFwszbIsclose accepts any int value.
             */
            private int fwszbIsclose;
            /**
             * Stored as a binary double, so a value like 0.1 is held inexactly, and summing many
             * amounts can drift in the last digits. An unset amount reads as 0.0.
             */
            private double fwszbAmount;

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
