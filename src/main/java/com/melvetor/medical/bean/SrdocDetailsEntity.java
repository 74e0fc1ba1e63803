/*
 * Holds doctor details as three nested levels of mutable beans. The outer entity wraps a DataBean,
 * the DataBean wraps one ListBeanX, and the ListBeanX carries a List of ListBean entries. Each of
 * the four classes implements Serializable, so a filled tree can be written with Java
 * serialization as long as every value stored in its Object-typed fields is serializable too. No
 * method computes anything: getters return the stored value or reference, and setters overwrite it
 * without checks. Each level's toString calls toString on the level below, so printing the outer
 * entity prints the whole tree.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and reading data serialized before that change then fails with
 * InvalidClassException. The same applies to the three nested classes.
 */
public class SrdocDetailsEntity extends Base implements Serializable {

    /**
     * Starts null until setData is called, so code that walks down through data, then its list,
     * then that object's list needs a null check at each step.
     */
    private DataBean data;
    /**
     * row, page and total are typed Object. For serialization to succeed, whatever is stored in
     * them must itself be Serializable, otherwise writeObject throws NotSerializableException.
     */
    private Object row;
    private Object page;
    private Object total;

    /**
     * Concatenates the four fields. data is expanded through DataBean.toString, which in turn
     * expands its ListBeanX and that one's List of ListBean, so the output grows with the number
     * of entries in the tree.
     */
    @Override
    public String toString() {
        return "SrdocDetailsEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it show up in this entity.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the given reference; passing null detaches the whole nested tree.
     */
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
     * Static nested class, creatable without an outer instance. It keeps its own hpl, wzl, kdmmb,
     * nlz and kynl, separate from the same-named fields in ListBeanX. No code here keeps the two
     * sets in step, so setting one leaves the other unchanged.
     */
    public static class DataBean implements Serializable {

        private String hpl;
        private String wzl;
        private int kdmmb;
        /**
         * Despite its name, this field holds a single ListBeanX object, not a collection; the
         * collection lives one level down in ListBeanX.list.
         */
        private ListBeanX list;
        /**
         * The int fields default to 0 when never set, so 0 and absent look the same to a reader.
         */
        private int nlz;
        private int kynl;

        /**
         * Quotes the two Strings and prints the ints and list bare; a null list prints as
         * list=null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "hpl='" + hpl + '\'' +
                    ", wzl='" + wzl + '\'' +
                    ", kdmmb=" + kdmmb +
                    ", list=" + list +
                    ", nlz=" + nlz +
                    ", kynl=" + kynl +
                    '}';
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

        /**
         * Returns the single ListBeanX reference, or null; no empty default is created on demand.
         */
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
         * Static nested class in which each field has its own getter and setter. Several fields
         * are typed Object, so their concrete type is whatever the caller stored.
         */
        public static class ListBeanX implements Serializable {

            /**
             * Object-typed ids and codes accept any value. Compare them with equals rather than
             * ==, and check their type before casting.
             */
            private Object scysId;
            private String tx;
            private String name;
            private Object ks;
            private String js;
            private String ysjb;
            private String doctorId;
            private Object dwellerId;
            private Object doctorOrgSsk;
            private String doctorOrgName;
            private String doctorOrgYjoffice;
            private int doctorShzt;
            private String doctorOrgId;
            private Object departmentsId;
            private String doctorOrgCode;
            private Object departmentsCode;
            private Object yjOfficeId;
            private Object yjOfficeCode;
            private String hpl;
            private String wzl;
            private String sc;
            /**
             * doctorName is Object while name above is String. They are separate fields, and
             * neither is derived from the other.
             */
            private Object doctorName;
            private int nlz;
            private int kynl;
            private int kdmmb;
            /**
             * Five separate double prices with no relation enforced between them. Each defaults to
             * 0.0 and is subject to binary rounding, so compare them with a tolerance rather than
             * ==.
             */
            private double onePrice;
            private double twoPrice;
            private double thrPrice;
            private double fourPrice;
            private double fivePrice;
            /**
             * pageNum and pageSize here are Object, unlike the int fields of the same names in the
             * order bean, so a stored Integer must be cast before arithmetic.
             */
            private Object pageNum;
            private Object pageSize;
            private int doctorPersonFirm;
            /**
             * Holds the nested ListBean entries. It stays null until set, so iterating it without
             * a check throws NullPointerException.
             */
            private List<ListBean> list;

            private String doctorSkilledName;//擅长？技能等

            private String doctorZcjs;



            /**
             * doctorZcjs, doctorSkilledName and teamSkilledName have accessors but are left out of
             * toString, so their values never appear in its output.
             */
            public String getDoctorZcjs() {
                return doctorZcjs;
            }

            public void setDoctorZcjs(String doctorZcjs) {
                this.doctorZcjs = doctorZcjs;
            }

            public String getDoctorSkilledName() {
                return doctorSkilledName;
            }

            public void setDoctorSkilledName(String doctorSkilledName) {
                this.doctorSkilledName = doctorSkilledName;
            }

            public String getTeamSkilledName() {
                return teamSkilledName;
            }

            public void setTeamSkilledName(String teamSkilledName) {
                this.teamSkilledName = teamSkilledName;
            }

            /**
             * Declared after its accessors. Java resolves fields regardless of their position in
             * the class body, so the getter and setter above still refer to it.
             */
            private String teamSkilledName;

            /**
             * Prints the fields from scysId through list. list goes through List.toString, giving
             * e.g. list=[ListBean{...}, ListBean{...}]; an empty list prints list=[] and a null
             * one prints list=null.
             */
            @Override
            public String toString() {
                return "ListBeanX{" +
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
                        ", hpl='" + hpl + '\'' +
                        ", wzl='" + wzl + '\'' +
                        ", sc='" + sc + '\'' +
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
                        ", doctorPersonFirm=" + doctorPersonFirm +
                        ", list=" + list +
                        '}';
            }

            /**
             * Returns the int, or 0 when it was never set.
             */
            public int getDoctorPersonFirm() {
                return doctorPersonFirm;
            }

            public void setDoctorPersonFirm(int doctorPersonFirm) {
                this.doctorPersonFirm = doctorPersonFirm;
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

            public Object getDoctorName() {
                return doctorName;
            }

            public void setDoctorName(Object doctorName) {
                this.doctorName = doctorName;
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

            public double getOnePrice() {
                return onePrice;
            }

            public void setOnePrice(double onePrice) {
                this.onePrice = onePrice;
            }

            public double getTwoPrice() {
                return twoPrice;
            }

            public void setTwoPrice(double twoPrice) {
                this.twoPrice = twoPrice;
            }

            public double getThrPrice() {
                return thrPrice;
            }

            public void setThrPrice(double thrPrice) {
                this.thrPrice = thrPrice;
            }

            public double getFourPrice() {
                return fourPrice;
            }

            public void setFourPrice(double fourPrice) {
                this.fourPrice = fourPrice;
            }

            public double getFivePrice() {
                return fivePrice;
            }

            public void setFivePrice(double fivePrice) {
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
             * Returns the stored list itself, so adding or removing entries through the result
             * changes this bean's list.
             */
            public List<ListBean> getList() {
                return list;
            }

            /**
             * Keeps the caller's list reference, so later changes the caller makes to that list
             * are visible here as well.
             */
            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Innermost static class. Each entry is independent, and nothing here stops two
             * entries from sharing the same id.
             */
            public static class ListBean implements Serializable {

                private String id;
                private int fwszbType;
                /**
                 * Stored as an int rather than a boolean, so any int is accepted, not just 0 or 1.
                 */
                private int fwszbIsclose;
                private double fwszbAmount;

                /**
                 * Quotes id and prints the other three bare, e.g. ListBean{id='x', fwszbType=1,
                 * fwszbIsclose=0, fwszbAmount=0.0}.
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

                public int getFwszbIsclose() {
                    return fwszbIsclose;
                }

                public void setFwszbIsclose(int fwszbIsclose) {
                    this.fwszbIsclose = fwszbIsclose;
                }

                /**
                 * Returns the double field, which prints with a decimal part even for whole
                 * numbers, e.g. 25.0.
                 */
                public double getFwszbAmount() {
                    return fwszbAmount;
                }

                public void setFwszbAmount(int fwszbAmount) {
                    this.fwszbAmount = fwszbAmount;
                }
            }
        }
    }
}
