/*
 * Holds a tree of plain data objects: an outer object carrying a DataBean plus three untyped
 * values, a DataBean with seven String id fields and four lists, and two element classes for the
 * lists that are typed. No method computes anything. Each getter returns its field as stored, each
 * setter replaces it, and any field never set stays null, so the code that fills these objects
 * decides every value. All four classes implement Serializable without declaring serialVersionUID,
 * so the runtime derives one from each class's shape, and adding, removing or renaming a field
 * changes it. The toString methods walk the same tree from the outer object down to each list
 * element.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the four fields declared here are printed by toString, so any state inherited from Base
 * does not show up in its output.
 */
public class ZinxunHisEntity extends Base implements Serializable {


    /**
     * Null until setData is called; toString then prints "data=null" rather than failing, because
     * string concatenation turns a null reference into the text null.
     */
    private DataBean data;
    /**
     * Declared as Object, so any value can be stored here and in page and total. Default
     * serialization still requires the runtime value to be serializable, and writing this object
     * throws NotSerializableException if one of these fields holds something that is not.
     */
    private Object row;
    private Object page;
    private Object total;

    /**
     * Each field's own toString is called, so the data part expands into the full nested DataBean
     * text, lists and elements included, while row, page and total print through whatever toString
     * their runtime class has.
     */
    @Override
    public String toString() {
        return "ZinxunHisEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference it is given, so later changes made through that DataBean by the caller
     * are seen through getData as well.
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
     * Declared static, so instances exist without an outer object and can be created, serialized
     * and passed around alone; serializing one does not bring in any enclosing ZinxunHisEntity.
     */
    public static class DataBean implements Serializable {

        /**
         * These seven id fields are plain Strings that the code never parses, splits or checks, so
         * null, empty and any other text are all kept exactly as set.
         */
        private String zxzxSrysIds;
        private String srysDerllerIds;
        private String hyIds;
        private String zxzxDwellerIds;
        private String srysIds;
        private String freeIds;
        private String wzddbIds;

        /**
         * String fields are printed inside single quotes and lists without them. For example, with
         * hyIds set to "a" and hylist left null, the output contains "hyIds='a'" and
         * "hylist=null". A null String prints as 'null' with the quotes, which tells it apart from
         * an unset list.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "zxzxSrysIds='" + zxzxSrysIds + '\'' +
                    ", srysDerllerIds='" + srysDerllerIds + '\'' +
                    ", hyIds='" + hyIds + '\'' +
                    ", zxzxDwellerIds='" + zxzxDwellerIds + '\'' +
                    ", srysIds='" + srysIds + '\'' +
                    ", freeIds='" + freeIds + '\'' +
                    ", wzddbIds='" + wzddbIds + '\'' +
                    ", freedoctorlist=" + freedoctorlist +
                    ", srysList=" + srysList +
                    ", wzlist=" + wzlist +
                    ", hylist=" + hylist +
                    '}';
        }

        public String getZxzxSrysIds() {
            return zxzxSrysIds;
        }

        public void setZxzxSrysIds(String zxzxSrysIds) {
            this.zxzxSrysIds = zxzxSrysIds;
        }

        public String getSrysDerllerIds() {
            return srysDerllerIds;
        }

        public void setSrysDerllerIds(String srysDerllerIds) {
            this.srysDerllerIds = srysDerllerIds;
        }

        public String getHyIds() {
            return hyIds;
        }

        public void setHyIds(String hyIds) {
            this.hyIds = hyIds;
        }

        public String getZxzxDwellerIds() {
            return zxzxDwellerIds;
        }

        public void setZxzxDwellerIds(String zxzxDwellerIds) {
            this.zxzxDwellerIds = zxzxDwellerIds;
        }

        public String getSrysIds() {
            return srysIds;
        }

        public void setSrysIds(String srysIds) {
            this.srysIds = srysIds;
        }

        public String getFreeIds() {
            return freeIds;
        }

        public void setFreeIds(String freeIds) {
            this.freeIds = freeIds;
        }

        public String getWzddbIds() {
            return wzddbIds;
        }

        public void setWzddbIds(String wzddbIds) {
            this.wzddbIds = wzddbIds;
        }

        /**
         * These list fields are declared after the accessors above, which has no effect on how
         * Java treats them. Each setter keeps the caller's list object and each getter hands back
         * that same object, so adding to or clearing a list on either side changes what this bean
         * holds.
         */
        private List<FreedoctorlistBean> freedoctorlist;
        /**
         * The wildcard type lets any list be stored here and in wzlist. Code reading it gets
         * elements only as Object and cannot add anything except null without a cast, unlike
         * freedoctorlist and hylist, whose element types are fixed.
         */
        private List<?> srysList;
        private List<?> wzlist;
        private List<HylistBean> hylist;

        /**
         * May return null when the list was never set, so callers that iterate must check for that
         * first.
         */
        public List<FreedoctorlistBean> getFreedoctorlist() {
            return freedoctorlist;
        }

        public void setFreedoctorlist(List<FreedoctorlistBean> freedoctorlist) {
            this.freedoctorlist = freedoctorlist;
        }

        /**
         * Elements come back as Object and must be cast by the caller to whatever type was stored,
         * which this class neither knows nor checks.
         */
        public List<?> getSrysList() {
            return srysList;
        }

        public void setSrysList(List<?> srysList) {
            this.srysList = srysList;
        }

        public List<?> getWzlist() {
            return wzlist;
        }

        public void setWzlist(List<?> wzlist) {
            this.wzlist = wzlist;
        }

        public List<HylistBean> getHylist() {
            return hylist;
        }

        public void setHylist(List<HylistBean> hylist) {
            this.hylist = hylist;
        }


        /**
         * Element type of freedoctorlist. It is static and Serializable on its own, so each
         * element is written independently when the enclosing list is serialized.
         */
        public static class FreedoctorlistBean implements Serializable {

            /**
             * Most fields in this class are typed Object, which accepts any value but gives
             * callers no type. Every reader has to cast, and a cast to the wrong type fails at run
             * time with ClassCastException.
             */
            private Object timeStamp;

            /**
             * Object fields print bare and the four doctor String fields print in single quotes. A
             * bean whose fields are all still null therefore prints "timeStamp=null" for the
             * Object fields and "doctorSjh='null'" for the Strings.
             */
            @Override
            public String toString() {
                return "FreedoctorlistBean{" +
                        "timeStamp=" + timeStamp +
                        ", wzddbysjlId=" + wzddbysjlId +
                        ", wzddbysjlDwellerId=" + wzddbysjlDwellerId +
                        ", wzddbysjlDoctorId=" + wzddbysjlDoctorId +
                        ", wzddbysjlWzlx=" + wzddbysjlWzlx +
                        ", wzddbysjlSc=" + wzddbysjlSc +
                        ", wzddbysjlKsrq=" + wzddbysjlKsrq +
                        ", wzddbysjlJsrq=" + wzddbysjlJsrq +
                        ", wzddbysjlCreatedate=" + wzddbysjlCreatedate +
                        ", wzddbysjlUpdatetime=" + wzddbysjlUpdatetime +
                        ", wzddbysjlJsType=" + wzddbysjlJsType +
                        ", doctorSjh='" + doctorSjh + '\'' +
                        ", doctorTx='" + doctorTx + '\'' +
                        ", doctorXm='" + doctorXm + '\'' +
                        ", doctorId='" + doctorId + '\'' +
                        ", dwellerId=" + dwellerId +
                        ", doctorOfﬁce=" + doctorOfﬁce +
                        ", days=" + days +
                        ", pageNum=" + pageNum +
                        ", pageSize=" + pageSize +
                        ", ﬂag=" + ﬂag +
                        '}';
            }

            /**
             * This field and the nine after it share the wzddbysjl prefix and are all Object, so
             * nothing here constrains their values, including the date-like ones.
             */
            private Object wzddbysjlId;
            private Object wzddbysjlDwellerId;
            private Object wzddbysjlDoctorId;
            private Object wzddbysjlWzlx;
            private Object wzddbysjlSc;
            private Object wzddbysjlKsrq;
            private Object wzddbysjlJsrq;
            private Object wzddbysjlCreatedate;
            private Object wzddbysjlUpdatetime;
            private Object wzddbysjlJsType;
            /**
             * Unlike the fields around them, these four are Strings, which is why toString quotes
             * them.
             */
            private String doctorSjh;
            private String doctorTx;
            private String doctorXm;
            private String doctorId;
            private Object dwellerId;
            /**
             * The identifier contains a non-ASCII character, which the accessors and toString
             * label repeat. Code that matches this field by name, through reflection or a
             * name-based mapper, must use that exact spelling.
             */
            private Object doctorOfﬁce;
            private Object days;
            private Object pageNum;
            private Object pageSize;
            /**
             * This identifier also contains a non-ASCII character, but its accessors below are
             * named with plain letters. Name-based tools therefore see the field and the bean
             * property under two different names.
             */
            private Object ﬂag;

            public Object getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Object timeStamp) {
                this.timeStamp = timeStamp;
            }

            public Object getWzddbysjlId() {
                return wzddbysjlId;
            }

            public void setWzddbysjlId(Object wzddbysjlId) {
                this.wzddbysjlId = wzddbysjlId;
            }

            public Object getWzddbysjlDwellerId() {
                return wzddbysjlDwellerId;
            }

            public void setWzddbysjlDwellerId(Object wzddbysjlDwellerId) {
                this.wzddbysjlDwellerId = wzddbysjlDwellerId;
            }

            public Object getWzddbysjlDoctorId() {
                return wzddbysjlDoctorId;
            }

            public void setWzddbysjlDoctorId(Object wzddbysjlDoctorId) {
                this.wzddbysjlDoctorId = wzddbysjlDoctorId;
            }

            public Object getWzddbysjlWzlx() {
                return wzddbysjlWzlx;
            }

            public void setWzddbysjlWzlx(Object wzddbysjlWzlx) {
                this.wzddbysjlWzlx = wzddbysjlWzlx;
            }

            public Object getWzddbysjlSc() {
                return wzddbysjlSc;
            }

            public void setWzddbysjlSc(Object wzddbysjlSc) {
                this.wzddbysjlSc = wzddbysjlSc;
            }

            public Object getWzddbysjlKsrq() {
                return wzddbysjlKsrq;
            }

            public void setWzddbysjlKsrq(Object wzddbysjlKsrq) {
                this.wzddbysjlKsrq = wzddbysjlKsrq;
            }

            public Object getWzddbysjlJsrq() {
                return wzddbysjlJsrq;
            }

            public void setWzddbysjlJsrq(Object wzddbysjlJsrq) {
                this.wzddbysjlJsrq = wzddbysjlJsrq;
            }

            public Object getWzddbysjlCreatedate() {
                return wzddbysjlCreatedate;
            }

            public void setWzddbysjlCreatedate(Object wzddbysjlCreatedate) {
                this.wzddbysjlCreatedate = wzddbysjlCreatedate;
            }

            public Object getWzddbysjlUpdatetime() {
                return wzddbysjlUpdatetime;
            }

            public void setWzddbysjlUpdatetime(Object wzddbysjlUpdatetime) {
                this.wzddbysjlUpdatetime = wzddbysjlUpdatetime;
            }

            public Object getWzddbysjlJsType() {
                return wzddbysjlJsType;
            }

            public void setWzddbysjlJsType(Object wzddbysjlJsType) {
                this.wzddbysjlJsType = wzddbysjlJsType;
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

            public Object getDwellerId() {
                return dwellerId;
            }

            public void setDwellerId(Object dwellerId) {
                this.dwellerId = dwellerId;
            }

            public Object getDoctorOfﬁce() {
                return doctorOfﬁce;
            }

            public void setDoctorOfﬁce(Object doctorOfﬁce) {
                this.doctorOfﬁce = doctorOfﬁce;
            }

            public Object getDays() {
                return days;
            }

            public void setDays(Object days) {
                this.days = days;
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
             * Under the JavaBeans naming rule the property name is the text after get with its
             * first letter lowered, except when the first two letters are both upper case. "FLag"
             * starts with F and L, so it stays "FLag".
             */
            public Object getFLag() {
                return ﬂag;
            }

            /**
             * Pairs with getFLag to form the read-write property named FLag. The value is stored
             * into the field with the non-ASCII name, so toString prints it under that name rather
             * than under FLag.
             */
            public void setFLag(Object ﬂag) {
                this.ﬂag = ﬂag;
            }
        }

        /**
         * Element type of hylist, again static and Serializable, so each element is written on its
         * own when the list is serialized.
         */
        public static class HylistBean implements Serializable {

            private String goodfriendId;
            private String goodfriendFid;
            private String goodfriendDwellerId;
            private String goodfriendDwellerAs;
            /**
             * The fields typed Object here, such as this one, sex, idcard, type, jurisdiction and
             * rcqx, accept any runtime value, and callers must cast when reading them.
             */
            private Object goodfriendDwellerCompletetype;
            private String goodfriendDwellerTx;
            private Object goodfriendDwellerIdcard;
            private Object goodfriendDwellerSex;
            private String goodfriendDwellerName;
            private String goodfriendDwellerPhone;
            private Object goodfriendType;
            private Object goodfriendJurisdiction;
            private Object goodfriendRcqx;

            /**
             * For example, with goodfriendId set to "7" and goodfriendType left null, the output
             * contains "goodfriendId='7'" and "goodfriendType=null": quotes only around String
             * fields, and a bare null for the others.
             */
            @Override
            public String toString() {
                return "HylistBean{" +
                        "goodfriendId='" + goodfriendId + '\'' +
                        ", goodfriendFid='" + goodfriendFid + '\'' +
                        ", goodfriendDwellerId='" + goodfriendDwellerId + '\'' +
                        ", goodfriendDwellerAs='" + goodfriendDwellerAs + '\'' +
                        ", goodfriendDwellerCompletetype=" + goodfriendDwellerCompletetype +
                        ", goodfriendDwellerTx='" + goodfriendDwellerTx + '\'' +
                        ", goodfriendDwellerIdcard=" + goodfriendDwellerIdcard +
                        ", goodfriendDwellerSex=" + goodfriendDwellerSex +
                        ", goodfriendDwellerName='" + goodfriendDwellerName + '\'' +
                        ", goodfriendDwellerPhone='" + goodfriendDwellerPhone + '\'' +
                        ", goodfriendType=" + goodfriendType +
                        ", goodfriendJurisdiction=" + goodfriendJurisdiction +
                        ", goodfriendRcqx=" + goodfriendRcqx +
                        '}';
            }

            /**
             * This and every other accessor in this class reads or writes its field directly, with
             * no checks, copying or conversion, so the value comes back exactly as it was set.
             */
            public String getGoodfriendId() {
                return goodfriendId;
            }

            public void setGoodfriendId(String goodfriendId) {
                this.goodfriendId = goodfriendId;
            }

            public String getGoodfriendFid() {
                return goodfriendFid;
            }

            public void setGoodfriendFid(String goodfriendFid) {
                this.goodfriendFid = goodfriendFid;
            }

            public String getGoodfriendDwellerId() {
                return goodfriendDwellerId;
            }

            public void setGoodfriendDwellerId(String goodfriendDwellerId) {
                this.goodfriendDwellerId = goodfriendDwellerId;
            }

            public String getGoodfriendDwellerAs() {
                return goodfriendDwellerAs;
            }

            public void setGoodfriendDwellerAs(String goodfriendDwellerAs) {
                this.goodfriendDwellerAs = goodfriendDwellerAs;
            }

            public Object getGoodfriendDwellerCompletetype() {
                return goodfriendDwellerCompletetype;
            }

            public void setGoodfriendDwellerCompletetype(Object goodfriendDwellerCompletetype) {
                this.goodfriendDwellerCompletetype = goodfriendDwellerCompletetype;
            }

            public String getGoodfriendDwellerTx() {
                return goodfriendDwellerTx;
            }

            public void setGoodfriendDwellerTx(String goodfriendDwellerTx) {
                this.goodfriendDwellerTx = goodfriendDwellerTx;
            }

            public Object getGoodfriendDwellerIdcard() {
                return goodfriendDwellerIdcard;
            }

            public void setGoodfriendDwellerIdcard(Object goodfriendDwellerIdcard) {
                this.goodfriendDwellerIdcard = goodfriendDwellerIdcard;
            }

            public Object getGoodfriendDwellerSex() {
                return goodfriendDwellerSex;
            }

            public void setGoodfriendDwellerSex(Object goodfriendDwellerSex) {
                this.goodfriendDwellerSex = goodfriendDwellerSex;
            }

            public String getGoodfriendDwellerName() {
                return goodfriendDwellerName;
            }

            public void setGoodfriendDwellerName(String goodfriendDwellerName) {
                this.goodfriendDwellerName = goodfriendDwellerName;
            }

            public String getGoodfriendDwellerPhone() {
                return goodfriendDwellerPhone;
            }

            public void setGoodfriendDwellerPhone(String goodfriendDwellerPhone) {
                this.goodfriendDwellerPhone = goodfriendDwellerPhone;
            }

            public Object getGoodfriendType() {
                return goodfriendType;
            }

            public void setGoodfriendType(Object goodfriendType) {
                this.goodfriendType = goodfriendType;
            }

            public Object getGoodfriendJurisdiction() {
                return goodfriendJurisdiction;
            }

            public void setGoodfriendJurisdiction(Object goodfriendJurisdiction) {
                this.goodfriendJurisdiction = goodfriendJurisdiction;
            }

            /**
             * The last of this class's accessors. Like the rest, it keeps whatever value was
             * stored, including null, and nothing is checked when the object is serialized or
             * printed.
             */
            public Object getGoodfriendRcqx() {
                return goodfriendRcqx;
            }

            public void setGoodfriendRcqx(Object goodfriendRcqx) {
                this.goodfriendRcqx = goodfriendRcqx;
            }
        }
    }
}
