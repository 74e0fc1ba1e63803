/*
 * Holds a nested, mutable data structure: ConversationListBean wraps a single DataBean, and
 * DataBean groups seven String id fields with five lists of nested record types. Values go in only
 * through the setters and come out only through the getters. No method validates, copies, derives
 * or combines anything, so each field stays exactly as the last setter left it, or at its Java
 * default if it was never set. Four of the nested record types share one wzddbysjl/doctor field
 * set, while HylistBean carries a separate goodfriend field set. Many fields are typed Object, so
 * readers must check the runtime type before casting.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * Adds one field on top of whatever Base declares; nothing in this class touches inherited state,
 * so the payload lives entirely in data.
 */
public class ConversationListBean extends Base {

    /**
     * Null on a fresh instance. A chained read such as getData().getSrysList() throws
     * NullPointerException unless setData has run with a non-null value first.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so edits made through the result change this instance
     * for every other holder of it.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference outright with no check; passing null is accepted and empties the
     * payload again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created and filled with no enclosing
     * ConversationListBean, then attached later through setData.
     */
    public static class DataBean {

        /**
         * The seven ...Ids fields are plain Strings kept apart from the lists below. Nothing in
         * this class parses them, splits them, or checks them against list contents, so any format
         * inside them is defined only by whoever writes and reads them.
         */
        private String zxzxSrysIds;
        private String srysDerllerIds;
        private String zxzxDwellerIds;
        private String freeIds;
        private String srysIds;
        private String wzddbIds;
        private String hyIds;
        /**
         * Each list field starts as null, which is distinct from an empty list. Code that iterates
         * them has to handle both cases, since no setter replaces null with an empty list.
         */
        private List<SrysListBean> srysList;
        private List<FreedoctorlistBean> freedoctorlist;
        private List<WzlistBean> wzlist;
        private List<HylistBean> hylist;
        /**
         * Its element type, AllListBean, declares the same field names as SrysListBean but shares
         * no supertype with it. Moving an entry between allIdsList and srysList therefore means
         * copying field by field.
         */
        private List<AllListBean> allIdsList;

        /**
         * Returns the live list, not a copy: adding or removing elements through the result
         * changes what this DataBean holds.
         */
        public List<AllListBean> getAllIdsList() {
            return allIdsList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * appear here, and the reverse holds too.
         */
        public void setAllIdsList(List<AllListBean> allIdsList) {
            this.allIdsList = allIdsList;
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

        /**
         * Returns null until setHyIds runs; an empty String set explicitly is a separate case from
         * never set.
         */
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
         * Elements of this list type wzddbysjlWzlx as Object, unlike SrysListBean and AllListBean
         * where it is int. Code comparing that value across lists cannot read it the same way in
         * both.
         */
        public List<FreedoctorlistBean> getFreedoctorlist() {
            return freedoctorlist;
        }

        /**
         * Stores the reference as given; a list holding null elements is accepted, so loops over
         * it should expect them.
         */
        public void setFreedoctorlist(List<FreedoctorlistBean> freedoctorlist) {
            this.freedoctorlist = freedoctorlist;
        }

        /**
         * Same live-reference behaviour as getAllIdsList: the caller and this DataBean see one
         * shared list.
         */
        public List<SrysListBean> getSrysList() {
            return srysList;
        }

        /**
         * No check that elements are non-null or distinct; duplicates are stored as given.
         */
        public void setSrysList(List<SrysListBean> srysList) {
            this.srysList = srysList;
        }

        /**
         * Null when never set; elements are WzlistBean, which has no shared type with the other
         * element classes.
         */
        public List<WzlistBean> getWzlist() {
            return wzlist;
        }

        /**
         * Takes the caller's reference without copying, so the caller keeps the power to change
         * the stored list.
         */
        public void setWzlist(List<WzlistBean> wzlist) {
            this.wzlist = wzlist;
        }

        /**
         * The only list whose elements use the goodfriend field set rather than the
         * wzddbysjl/doctor one.
         */
        public List<HylistBean> getHylist() {
            return hylist;
        }

        /**
         * Accepts null, which puts the field back to its initial unset state.
         */
        public void setHylist(List<HylistBean> hylist) {
            this.hylist = hylist;
        }

        /**
         * Carries twenty-one fields: four doctor-prefixed Strings, one int, and sixteen Objects.
         * Only the Strings and the int can be read without a type check or cast.
         */
        public static class SrysListBean {

            private Object wzddbysjlDwellerId;
            private Object wzddbysjlDoctorId;
            /**
             * Primitive int, so an unset value reads back as 0 and can't be told apart from an
             * explicit 0; null can't be stored here at all.
             */
            private int wzddbysjlWzlx;
            private Object wzddbysjlUpdatetime;
            private Object wzddbysjlJsrq;
            private Object wzddbysjlKsrq;
            private Object wzddbysjlSc;
            /**
             * doctorXm, doctorId, doctorTx and doctorSjh are the only String-typed fields in this
             * class.
             */
            private String doctorXm;
            /**
             * doctorId is a String, while wzddbysjlDoctorId above is an Object. The class keeps
             * the two independent, so setting one never updates the other.
             */
            private String doctorId;
            private String doctorTx;
            private String doctorSjh;
            /**
             * Typed Object, so any value type can be stored; reading it as text needs a type check
             * before casting, or a toString call guarded against null.
             */
            private Object doctorOffice;
            private Object wzddbysjlJsType;
            private Object wzddbysjlCreatedate;
            private Object wzddbysjlId;
            private Object days;
            /**
             * pageNum and pageSize are stored per element; nothing in this class uses them to
             * split, count or limit any list.
             */
            private Object pageNum;
            private Object pageSize;
            private Object timeStamp;
            private Object flag;
            /**
             * Independent of wzddbysjlDwellerId; the two can hold different values, and no
             * accessor reconciles them.
             */
            private Object dwellerId;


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

            /**
             * Returns 0 when setWzddbysjlWzlx has never been called, since that is the int
             * default.
             */
            public int getWzddbysjlWzlx() {
                return wzddbysjlWzlx;
            }

            /**
             * No range check: passing -1 stores -1 unchanged, and any int value is kept as given.
             */
            public void setWzddbysjlWzlx(int wzddbysjlWzlx) {
                this.wzddbysjlWzlx = wzddbysjlWzlx;
            }

            public Object getWzddbysjlSc() {
                return wzddbysjlSc;
            }

            public void setWzddbysjlSc(Object wzddbysjlSc) {
                this.wzddbysjlSc = wzddbysjlSc;
            }

            /**
             * wzddbysjlKsrq and wzddbysjlJsrq are Objects with no ordering rule enforced between
             * them; each setter stores its value independently.
             */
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

            public Object getDoctorOffice() {
                return doctorOffice;
            }

            public void setDoctorOffice(Object doctorOffice) {
                this.doctorOffice = doctorOffice;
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

            public Object getFlag() {
                return flag;
            }

            public void setFlag(Object flag) {
                this.flag = flag;
            }
        }

        /**
         * Declares the same twenty-one field names as SrysListBean, but wzddbysjlWzlx is Object
         * here, so every field except the four doctor Strings is an Object. Without a shared
         * supertype, code that handles both list kinds needs a separate path for each.
         */
        public static class FreedoctorlistBean {

            private Object wzddbysjlDwellerId;
            private Object wzddbysjlDoctorId;
            /**
             * Object rather than int: an unset value reads back as null, not 0, and a number
             * stored here must be cast and unboxed before arithmetic.
             */
            private Object wzddbysjlWzlx;
            private Object wzddbysjlUpdatetime;
            private Object wzddbysjlJsrq;
            private Object wzddbysjlKsrq;
            private Object wzddbysjlSc;
            private String doctorXm;
            private String doctorId;
            private String doctorTx;
            private String doctorSjh;
            private Object doctorOffice;
            private Object wzddbysjlJsType;
            private Object wzddbysjlCreatedate;
            private Object wzddbysjlId;
            private Object days;
            private Object pageNum;
            private Object pageSize;
            private Object timeStamp;
            private Object flag;
            private Object dwellerId;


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

            /**
             * May return null or any boxed value. Casting to a class that doesn't match the stored
             * runtime type throws ClassCastException, so an instanceof check comes first.
             */
            public Object getWzddbysjlWzlx() {
                return wzddbysjlWzlx;
            }

            /**
             * Accepts any object. For example, setWzddbysjlWzlx("2") stores a String and
             * setWzddbysjlWzlx(2) stores an Integer, and equals() treats those two as different.
             */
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

            /**
             * Returns the String doctorId, which is kept separate from the Object
             * wzddbysjlDoctorId read by getWzddbysjlDoctorId.
             */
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

            public Object getDoctorOffice() {
                return doctorOffice;
            }

            public void setDoctorOffice(Object doctorOffice) {
                this.doctorOffice = doctorOffice;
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

            public Object getFlag() {
                return flag;
            }

            public void setFlag(Object flag) {
                this.flag = flag;
            }
        }

        /**
         * Field for field the same as FreedoctorlistBean, including the Object-typed
         * wzddbysjlWzlx, yet a distinct class. An instance of one can't be added to a list typed
         * for the other without copying.
         */
        public static class WzlistBean {

            private Object wzddbysjlDwellerId;
            private Object wzddbysjlDoctorId;
            /**
             * Object, as in FreedoctorlistBean; the same null-when-unset and cast-before-use rules
             * apply.
             */
            private Object wzddbysjlWzlx;
            private Object wzddbysjlUpdatetime;
            private Object wzddbysjlJsrq;
            private Object wzddbysjlKsrq;
            private Object wzddbysjlSc;
            private String doctorXm;
            private String doctorId;
            private String doctorTx;
            private String doctorSjh;
            private Object doctorOffice;
            private Object wzddbysjlJsType;
            private Object wzddbysjlCreatedate;
            private Object wzddbysjlId;
            private Object days;
            private Object pageNum;
            private Object pageSize;
            private Object timeStamp;
            private Object flag;
            private Object dwellerId;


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

            /**
             * Returns whatever object was last stored, or null. The value is never converted, so
             * its runtime type depends entirely on what the setter received.
             */
            public Object getWzddbysjlWzlx() {
                return wzddbysjlWzlx;
            }

            /**
             * No type restriction: both a boxed number and text are stored unchanged, which makes
             * later comparisons depend on the runtime class.
             */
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

            /**
             * Returns the Object dwellerId, unrelated in code to wzddbysjlDwellerId even though
             * both names contain DwellerId.
             */
            public Object getDwellerId() {
                return dwellerId;
            }

            public void setDwellerId(Object dwellerId) {
                this.dwellerId = dwellerId;
            }

            public Object getDoctorOffice() {
                return doctorOffice;
            }

            public void setDoctorOffice(Object doctorOffice) {
                this.doctorOffice = doctorOffice;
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

            public Object getFlag() {
                return flag;
            }

            public void setFlag(Object flag) {
                this.flag = flag;
            }
        }

        /**
         * Holds a different shape from the other element types: thirteen goodfriend-prefixed
         * fields, seven Strings and six Objects, with no wzddbysjl or doctor fields at all.
         */
        public static class HylistBean {

            /**
             * goodfriendId and goodfriendFid are independent Strings; no method relates one to the
             * other or checks that either is set.
             */
            private String goodfriendId;
            private String goodfriendFid;
            /**
             * goodfriendDwellerId is a String here, while the other element classes keep their
             * dweller ids as Object. Code matching dweller ids across lists has to convert one
             * side first.
             */
            private String goodfriendDwellerId;
            private String goodfriendDwellerAs;
            private Object goodfriendDwellerCompletetype;
            private String goodfriendDwellerTx;
            /**
             * goodfriendDwellerIdcard and goodfriendDwellerSex are Objects, so whatever runtime
             * type was stored, or null, comes back unchanged and needs a type check before use.
             */
            private Object goodfriendDwellerIdcard;
            private Object goodfriendDwellerSex;
            private String goodfriendDwellerName;
            private String goodfriendDwellerPhone;
            /**
             * goodfriendType, goodfriendJurisdiction and goodfriendRcqx are untyped Objects with
             * no allowed-value set enforced by any setter.
             */
            private Object goodfriendType;
            private Object goodfriendJurisdiction;
            private Object goodfriendRcqx;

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

            /**
             * Returns null if setGoodfriendDwellerCompletetype never ran; no default is supplied.
             */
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

            /**
             * Returned exactly as stored, with no trimming or format check.
             */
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

            public Object getGoodfriendRcqx() {
                return goodfriendRcqx;
            }

            /**
             * Stores the reference without copying; a mutable object passed in can still change
             * afterwards.
             */
            public void setGoodfriendRcqx(Object goodfriendRcqx) {
                this.goodfriendRcqx = goodfriendRcqx;
            }
        }

        /**
         * Declares the same twenty-one field names as SrysListBean, with wzddbysjlWzlx again an
         * int, though the fields are listed in a different order. Declaration order has no effect
         * on the accessors or on the values they return.
         */
        public static class AllListBean {

            private Object wzddbysjlDwellerId;
            private Object wzddbysjlDoctorId;
            /**
             * Mirrors SrysListBean's int type. Copying from FreedoctorlistBean or WzlistBean
             * therefore needs a cast to Integer first, and a null there throws
             * NullPointerException when auto-unboxed into setWzddbysjlWzlx.
             */
            private int wzddbysjlWzlx;
            private Object wzddbysjlUpdatetime;
            private Object wzddbysjlJsrq;
            private Object wzddbysjlKsrq;
            private Object wzddbysjlSc;
            private String doctorSjh;
            private String doctorTx;
            private String doctorXm;
            private String doctorId;
            private Object dwellerId;
            private Object doctorOffice;
            private Object wzddbysjlJsType;
            private Object wzddbysjlCreatedate;
            private Object wzddbysjlId;
            private Object days;
            private Object pageNum;
            private Object pageSize;
            private Object timeStamp;
            private Object flag;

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

            /**
             * Reads 0 for an entry that was never given a value, exactly like
             * SrysListBean.getWzddbysjlWzlx.
             */
            public int getWzddbysjlWzlx() {
                return wzddbysjlWzlx;
            }

            /**
             * Any int is kept as given; for example, setWzddbysjlWzlx(3) followed by
             * getWzddbysjlWzlx() returns 3, with no mapping applied.
             */
            public void setWzddbysjlWzlx(int wzddbysjlWzlx) {
                this.wzddbysjlWzlx = wzddbysjlWzlx;
            }

            public Object getWzddbysjlUpdatetime() {
                return wzddbysjlUpdatetime;
            }

            public void setWzddbysjlUpdatetime(Object wzddbysjlUpdatetime) {
                this.wzddbysjlUpdatetime = wzddbysjlUpdatetime;
            }

            public Object getWzddbysjlJsrq() {
                return wzddbysjlJsrq;
            }

            public void setWzddbysjlJsrq(Object wzddbysjlJsrq) {
                this.wzddbysjlJsrq = wzddbysjlJsrq;
            }

            public Object getWzddbysjlKsrq() {
                return wzddbysjlKsrq;
            }

            public void setWzddbysjlKsrq(Object wzddbysjlKsrq) {
                this.wzddbysjlKsrq = wzddbysjlKsrq;
            }

            public Object getWzddbysjlSc() {
                return wzddbysjlSc;
            }

            public void setWzddbysjlSc(Object wzddbysjlSc) {
                this.wzddbysjlSc = wzddbysjlSc;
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
             * Returns the Object dwellerId, which is separate from both wzddbysjlDwellerId and the
             * String ids held in DataBean.
             */
            public Object getDwellerId() {
                return dwellerId;
            }

            public void setDwellerId(Object dwellerId) {
                this.dwellerId = dwellerId;
            }

            public Object getDoctorOffice() {
                return doctorOffice;
            }

            public void setDoctorOffice(Object doctorOffice) {
                this.doctorOffice = doctorOffice;
            }

            public Object getWzddbysjlJsType() {
                return wzddbysjlJsType;
            }

            public void setWzddbysjlJsType(Object wzddbysjlJsType) {
                this.wzddbysjlJsType = wzddbysjlJsType;
            }

            public Object getWzddbysjlCreatedate() {
                return wzddbysjlCreatedate;
            }

            public void setWzddbysjlCreatedate(Object wzddbysjlCreatedate) {
                this.wzddbysjlCreatedate = wzddbysjlCreatedate;
            }

            public Object getWzddbysjlId() {
                return wzddbysjlId;
            }

            public void setWzddbysjlId(Object wzddbysjlId) {
                this.wzddbysjlId = wzddbysjlId;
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

            /**
             * Per-entry value with no link to the list size or to any paging performed elsewhere
             * in this file.
             */
            public Object getPageSize() {
                return pageSize;
            }

            public void setPageSize(Object pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Object, so no clock or date conversion happens here; the stored value comes back as
             * whatever runtime type was set.
             */
            public Object getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Object timeStamp) {
                this.timeStamp = timeStamp;
            }

            /**
             * Returns the last value passed to setFlag, or null; this class interprets no
             * particular value.
             */
            public Object getFlag() {
                return flag;
            }

            /**
             * Overwrites any earlier flag with no check, so setting null after a value clears it.
             */
            public void setFlag(Object flag) {
                this.flag = flag;
            }
        }
    }
}
