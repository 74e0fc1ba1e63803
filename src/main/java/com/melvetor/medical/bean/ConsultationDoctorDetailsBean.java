/*
 * Holds a three-level record: an outer wrapper with untyped row, page and total fields and one
 * DataBean, a DataBean with a few summary values and one ListBeanX, and a ListBeanX doctor profile
 * with a List of ListBean entries. Each entry has an id, two int codes and a double amount. Every
 * class is a mutable holder whose accessors read or write one field, except getKs and
 * getDoctorOrgYjoffice, which turn a null field into an empty string. Each level implements
 * Serializable, so any value stored in an Object-typed field must also be Serializable for the
 * whole graph to serialize.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds the four fields below to whatever Base declares; only data has a specific type, and the
 * other three accept any object.
 */
public class ConsultationDoctorDetailsBean extends Base implements Serializable {

    /**
     * Stays null until setData is called, so a caller that chains getData().getList() must handle
     * null at either step.
     */
    private DataBean data;
    /**
     * row, page and total are declared as Object, so any runtime type fits; readers must check or
     * cast the value, and a wrong cast fails with ClassCastException in the caller, not here.
     */
    private Object row;
    private Object page;
    private Object total;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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
     * Inside this file this nested DataBean shadows the top-level com.melvetor.medical.bean.DataBean;
     * the two are unrelated types.
     */
    public static class DataBean implements Serializable {

        /**
         * mean, hpl and wzl are Strings while kdmmb, nlz and kynl are primitive ints, so the ints
         * read 0 when never set and an unset value cannot be told apart from a real zero.
         */
        private String mean;
        private String hpl;
        private String wzl;
        private int kdmmb;
        /**
         * A single ListBeanX object, not a collection; the repeated entries live in that object's
         * own list field.
         */
        private ListBeanX list;
        private int nlz;
        private int kynl;

        public String getMean() {
            return mean;
        }

        public void setMean(String mean) {
            this.mean = mean;
        }

        public String getHpl() {
            return hpl;
        }

        public void setHpl(String hpl) {
            this.hpl = hpl;
        }

        public String getWzl() {
            return wzl;
        }

        public void setWzl(String wzl) {
            this.wzl = wzl;
        }

        public int getKdmmb() {
            return kdmmb;
        }

        public void setKdmmb(int kdmmb) {
            this.kdmmb = kdmmb;
        }

        public ListBeanX getList() {
            return list;
        }

        public void setList(ListBeanX list) {
            this.list = list;
        }

        public int getNlz() {
            return nlz;
        }

        public void setNlz(int nlz) {
            this.nlz = nlz;
        }

        public int getKynl() {
            return kynl;
        }

        public void setKynl(int kynl) {
            this.kynl = kynl;
        }

        /**
         * Doctor-level record; hpl, wzl, nlz, kynl and kdmmb share names with fields of the
         * enclosing DataBean, but they are separate fields and no code here copies values between
         * the two levels.
         */
        public static class ListBeanX implements Serializable {
            private String ks;
            private String js;
            private String doctorZcjs;
            private String ysjb;
            private String doctorId;
            private Object dwellerId;
            private String doctorOrgSsk;
            private String doctorOrgName;
            private String doctorOrgYjoffice;
            /**
             * Primitive int, so an unset doctorShzt reads 0; doctorPersonFirm, nlz, kynl and kdmmb
             * below behave the same way.
             */
            private int doctorShzt;
            /**
             * Of the id and code fields for org, departments and yjOffice, only doctorOrgCode is a
             * String and the rest are Object, so callers must not assume one type for all of them.
             */
            private Object doctorOrgId;
            private Object departmentsId;
            private String doctorOrgCode;
            private Object departmentsCode;
            private Object yjOfficeId;
            private Object yjOfficeCode;
            private int doctorPersonFirm;
            /**
             * doctorName is an Object and is separate from the String name field; setting one
             * leaves the other unchanged.
             */
            private Object doctorName;
            private String tx;
            private String name;
            private String hpl;
            private String sc;
            private int nlz;
            private String wzl;
            private int kynl;
            private int kdmmb;
            /**
             * The five prices are held as Object here, while CustomTeamMemberMoneyResult keeps
             * prices with the same names as double, so moving a price between the two needs an
             * explicit cast or conversion.
             */
            private Object onePrice;
            private Object twoPrice;
            private Object thrPrice;
            private Object fourPrice;
            private Object fivePrice;
            /**
             * Stays null until setList is called; getList hands back the same reference it was
             * given, so changes made through either side are shared.
             */
            private List<ListBean> list;
            private Object pageNum;
            private Object pageSize;
            private Object scysId;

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

            /**
             * Returns an empty string instead of null when ks was never set or was set to null, so
             * callers can concatenate or call String methods without a null check; for example,
             * setKs(null) followed by getKs() gives an empty string.
             */
            public String getKs() {
                if (ks == null)
                    return "";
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

            /**
             * Same null-to-empty rule as getKs. The other String getters in ListBeanX pass null
             * through unchanged.
             */
            public String getDoctorOrgYjoffice() {
                if (doctorOrgYjoffice == null)
                    return "";
                return doctorOrgYjoffice;
            }

            /**
             * Stores the argument as given, including null; the substitution happens only when
             * reading, so the field itself can still hold null.
             */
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

            public String getHpl() {
                return hpl;
            }

            public void setHpl(String hpl) {
                this.hpl = hpl;
            }

            public String getWzl() {
                return wzl;
            }

            public void setWzl(String wzl) {
                this.wzl = wzl;
            }

            public String getSc() {
                return sc;
            }

            public void setSc(String sc) {
                this.sc = sc;
            }

            public int getNlz() {
                return nlz;
            }

            public void setNlz(int nlz) {
                this.nlz = nlz;
            }

            public int getKynl() {
                return kynl;
            }

            public void setKynl(int kynl) {
                this.kynl = kynl;
            }

            public int getKdmmb() {
                return kdmmb;
            }

            public void setKdmmb(int kdmmb) {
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

            /**
             * pageNum and pageSize are untyped, like the paging-style fields on the outer wrapper.
             */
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
             * One entry of ListBeanX.list. The amount is a double, so sums are subject to binary
             * floating-point rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            public static class ListBean implements Serializable {
                private String id;
                private int fwszbType;
                /**
                 * An int rather than a boolean, so it reads 0 when unset and accepts any int the
                 * caller supplies.
                 */
                private int fwszbIsclose;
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
}
