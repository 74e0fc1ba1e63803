/*
 * Holds a paged list of records as mutable value objects. The outer object carries one DataBean,
 * DataBean carries a page number, a page size and a List of ListBean items, and each ListBean is a
 * flat set of fields read and written through get/set pairs. References pass only downward: the
 * outer toString prints DataBean, which prints its list, which prints each ListBean, so one call
 * renders the whole tree. All three classes implement Serializable, so the graph can be written as
 * one object, as long as every value placed in an Object-typed field is itself serializable.
 * Instances share no state and need no particular call order.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike GhOrderDetailsEntity, this class overrides toString, so its text no longer comes from
 * Base or Object.
 */
public class GhOrderEntity extends Base implements Serializable {

    /**
     * Holds a single DataBean; the repeated records live in that DataBean's list, not here.
     */
    private DataBean data;
    /**
     * These Object-typed slots accept any value, and their getters return it uncast, so the caller
     * does the cast.
     */
    private Object row;
    private Object page;
    private Object total;

    /**
     * Builds the text by string concatenation, which calls toString on data and turns null
     * references into the word null. For example, with data, row and page null and total 3 the
     * result is GhOrderEntity{data=null, row=null, page=null, total=3}. With non-null data, the
     * nested DataBean and every ListBean are rendered inline, so the text grows with the list.
     */
    @Override
    public String toString() {
        return "GhOrderEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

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
     * Static nested class that shares its simple name with GhOrderDetailsEntity.DataBean, so code
     * using both must qualify each by its outer class.
     */
    public static class DataBean implements Serializable{

        private Object timeStamp;
        /**
         * pageNum and pageSize are int, so an unset value reads as 0 rather than null.
         */
        private int pageNum;
        private int pageSize;
        /**
         * Stays null until setList is called, so a caller iterating getList must check for null;
         * an unset list and an empty page look different.
         */
        private List<ListBean> list;

        /**
         * Prints list through the list's own toString. With java.util lists such as ArrayList,
         * items appear as [ListBean{...}, ListBean{...}], an empty list as [] and a null list as
         * null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", list=" + list +
                    '}';
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this DataBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps a reference to the caller's list, so later changes the caller makes to that list
         * show up here and in toString.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record of the page. Many fields share a name with fields of
         * GhOrderDetailsEntity.DataBean but have a different Java type here, so values cannot be
         * copied field by field without conversion.
         */
        public static class ListBean implements Serializable{

            private Object timeStamp;
            private String registrationId;
            private String registrationOrders;
            /**
             * registrationHb is Object here but String in the detail class.
             */
            private Object registrationHb;
            private String registrationYyks;
            private String registrationYyys;
            private String registrationJzrq;
            private String registrationJzyy;
            private String registrationJzdd;
            /**
             * registrationGhfy, registrationCommodityMoney and registrationRealityMoney are double
             * and default to 0.0 when unset. An amount of 12.50 is held as 12.5 and prints as 12.5
             * in toString.
             */
            private double registrationGhfy;
            private Object registrationYyxh;
            private Object registrationDdtxmUrl;
            private Object registrationEwm;
            private String registrationSys;
            private int registrationDealType;
            /**
             * A primitive int, so it cannot hold null; an unset channel reads as 0, while the
             * detail class keeps this value as an Object.
             */
            private int registrationPayChannel;
            private int registrationPayType;
            private Object registrationPayChannelNumbers;
            private String registrationCommodityName;
            private int registrationStatus;
            private int registrationPaymentStatus;
            private double registrationCommodityMoney;
            private double registrationRealityMoney;
            private Object registrationNotes;
            /**
             * Both times are long and default to 0L; registrationCreatedate is a String in the
             * detail class.
             */
            private long registrationUpdatetime;
            private long registrationCreatedate;
            private String registrationPatientName;
            private String registrationDwellerId;
            private String registrationPatientPhone;
            /**
             * registrationPatientIdcard is Object here but String in the detail class.
             */
            private Object registrationPatientIdcard;
            private String registrationHisPatid;
            private int registrationIsclose;
            private int registrationIsrefund;
            /**
             * ksdm, phSource and yySource have no registration prefix, unlike registrationKsdm,
             * registrationphSource and registrationyySource in the detail class, so their bean
             * property names differ between the two types.
             */
            private Object ksdm;
            private Object phSource;
            private Object yySource;
            /**
             * Per-item paging fields typed Object. They are separate from the int pageNum and
             * pageSize of the enclosing DataBean, and nothing keeps them in step.
             */
            private Object pageNum;
            private Object pageSize;
            private Object syTime;

            /**
             * String fields are wrapped in single quotes and all other fields are not, so a null
             * String prints as 'null' while a null Object prints as bare null. For example,
             * registrationId "A1" with registrationOrders and registrationHb null gives
             * registrationId='A1', registrationOrders='null', registrationHb=null. Doubles print
             * in Java's default form, such as 12.5.
             */
            @Override
            public String toString() {
                return "ListBean{" +
                        "timeStamp=" + timeStamp +
                        ", registrationId='" + registrationId + '\'' +
                        ", registrationOrders='" + registrationOrders + '\'' +
                        ", registrationHb=" + registrationHb +
                        ", registrationYyks='" + registrationYyks + '\'' +
                        ", registrationYyys='" + registrationYyys + '\'' +
                        ", registrationJzrq='" + registrationJzrq + '\'' +
                        ", registrationJzyy='" + registrationJzyy + '\'' +
                        ", registrationJzdd='" + registrationJzdd + '\'' +
                        ", registrationGhfy=" + registrationGhfy +
                        ", registrationYyxh=" + registrationYyxh +
                        ", registrationDdtxmUrl=" + registrationDdtxmUrl +
                        ", registrationEwm=" + registrationEwm +
                        ", registrationSys='" + registrationSys + '\'' +
                        ", registrationDealType=" + registrationDealType +
                        ", registrationPayChannel=" + registrationPayChannel +
                        ", registrationPayType=" + registrationPayType +
                        ", registrationPayChannelNumbers=" + registrationPayChannelNumbers +
                        ", registrationCommodityName='" + registrationCommodityName + '\'' +
                        ", registrationStatus=" + registrationStatus +
                        ", registrationPaymentStatus=" + registrationPaymentStatus +
                        ", registrationCommodityMoney=" + registrationCommodityMoney +
                        ", registrationRealityMoney=" + registrationRealityMoney +
                        ", registrationNotes=" + registrationNotes +
                        ", registrationUpdatetime=" + registrationUpdatetime +
                        ", registrationCreatedate=" + registrationCreatedate +
                        ", registrationPatientName='" + registrationPatientName + '\'' +
                        ", registrationDwellerId='" + registrationDwellerId + '\'' +
                        ", registrationPatientPhone='" + registrationPatientPhone + '\'' +
                        ", registrationPatientIdcard=" + registrationPatientIdcard +
                        ", registrationHisPatid='" + registrationHisPatid + '\'' +
                        ", registrationIsclose=" + registrationIsclose +
                        ", registrationIsrefund=" + registrationIsrefund +
                        ", ksdm=" + ksdm +
                        ", phSource=" + phSource +
                        ", yySource=" + yySource +
                        ", pageNum=" + pageNum +
                        ", pageSize=" + pageSize +
                        ", syTime=" + syTime +
                        '}';
            }

            public Object getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Object timeStamp) {
                this.timeStamp = timeStamp;
            }

            /**
             * Returns the stored String as is, or null if it was never set.
             */
            public String getRegistrationId() {
                return registrationId;
            }

            public void setRegistrationId(String registrationId) {
                this.registrationId = registrationId;
            }

            public String getRegistrationOrders() {
                return registrationOrders;
            }

            public void setRegistrationOrders(String registrationOrders) {
                this.registrationOrders = registrationOrders;
            }

            public Object getRegistrationHb() {
                return registrationHb;
            }

            public void setRegistrationHb(Object registrationHb) {
                this.registrationHb = registrationHb;
            }

            public String getRegistrationYyks() {
                return registrationYyks;
            }

            public void setRegistrationYyks(String registrationYyks) {
                this.registrationYyks = registrationYyks;
            }

            public String getRegistrationYyys() {
                return registrationYyys;
            }

            public void setRegistrationYyys(String registrationYyys) {
                this.registrationYyys = registrationYyys;
            }

            public String getRegistrationJzrq() {
                return registrationJzrq;
            }

            public void setRegistrationJzrq(String registrationJzrq) {
                this.registrationJzrq = registrationJzrq;
            }

            public String getRegistrationJzyy() {
                return registrationJzyy;
            }

            public void setRegistrationJzyy(String registrationJzyy) {
                this.registrationJzyy = registrationJzyy;
            }

            public String getRegistrationJzdd() {
                return registrationJzdd;
            }

            public void setRegistrationJzdd(String registrationJzdd) {
                this.registrationJzdd = registrationJzdd;
            }

            /**
             * Returns 0.0 when never set, so a missing amount looks the same as a zero amount.
             */
            public double getRegistrationGhfy() {
                return registrationGhfy;
            }

            public void setRegistrationGhfy(double registrationGhfy) {
                this.registrationGhfy = registrationGhfy;
            }

            public Object getRegistrationYyxh() {
                return registrationYyxh;
            }

            public void setRegistrationYyxh(Object registrationYyxh) {
                this.registrationYyxh = registrationYyxh;
            }

            public Object getRegistrationDdtxmUrl() {
                return registrationDdtxmUrl;
            }

            public void setRegistrationDdtxmUrl(Object registrationDdtxmUrl) {
                this.registrationDdtxmUrl = registrationDdtxmUrl;
            }

            public Object getRegistrationEwm() {
                return registrationEwm;
            }

            public void setRegistrationEwm(Object registrationEwm) {
                this.registrationEwm = registrationEwm;
            }

            public String getRegistrationSys() {
                return registrationSys;
            }

            public void setRegistrationSys(String registrationSys) {
                this.registrationSys = registrationSys;
            }

            public int getRegistrationDealType() {
                return registrationDealType;
            }

            public void setRegistrationDealType(int registrationDealType) {
                this.registrationDealType = registrationDealType;
            }

            /**
             * Returns 0 when never set, since the field is a primitive int.
             */
            public int getRegistrationPayChannel() {
                return registrationPayChannel;
            }

            public void setRegistrationPayChannel(int registrationPayChannel) {
                this.registrationPayChannel = registrationPayChannel;
            }

            public int getRegistrationPayType() {
                return registrationPayType;
            }

            public void setRegistrationPayType(int registrationPayType) {
                this.registrationPayType = registrationPayType;
            }

            public Object getRegistrationPayChannelNumbers() {
                return registrationPayChannelNumbers;
            }

            public void setRegistrationPayChannelNumbers(Object registrationPayChannelNumbers) {
                this.registrationPayChannelNumbers = registrationPayChannelNumbers;
            }

            public String getRegistrationCommodityName() {
                return registrationCommodityName;
            }

            public void setRegistrationCommodityName(String registrationCommodityName) {
                this.registrationCommodityName = registrationCommodityName;
            }

            public int getRegistrationStatus() {
                return registrationStatus;
            }

            public void setRegistrationStatus(int registrationStatus) {
                this.registrationStatus = registrationStatus;
            }

            public int getRegistrationPaymentStatus() {
                return registrationPaymentStatus;
            }

            public void setRegistrationPaymentStatus(int registrationPaymentStatus) {
                this.registrationPaymentStatus = registrationPaymentStatus;
            }

            public double getRegistrationCommodityMoney() {
                return registrationCommodityMoney;
            }

            public void setRegistrationCommodityMoney(double registrationCommodityMoney) {
                this.registrationCommodityMoney = registrationCommodityMoney;
            }

            public double getRegistrationRealityMoney() {
                return registrationRealityMoney;
            }

            public void setRegistrationRealityMoney(double registrationRealityMoney) {
                this.registrationRealityMoney = registrationRealityMoney;
            }

            public Object getRegistrationNotes() {
                return registrationNotes;
            }

            public void setRegistrationNotes(Object registrationNotes) {
                this.registrationNotes = registrationNotes;
            }

            public long getRegistrationUpdatetime() {
                return registrationUpdatetime;
            }

            public void setRegistrationUpdatetime(long registrationUpdatetime) {
                this.registrationUpdatetime = registrationUpdatetime;
            }

            /**
             * Returns the stored long; this class fixes no unit or epoch for it.
             */
            public long getRegistrationCreatedate() {
                return registrationCreatedate;
            }

            public void setRegistrationCreatedate(long registrationCreatedate) {
                this.registrationCreatedate = registrationCreatedate;
            }

            public String getRegistrationPatientName() {
                return registrationPatientName;
            }

            public void setRegistrationPatientName(String registrationPatientName) {
                this.registrationPatientName = registrationPatientName;
            }

            public String getRegistrationDwellerId() {
                return registrationDwellerId;
            }

            public void setRegistrationDwellerId(String registrationDwellerId) {
                this.registrationDwellerId = registrationDwellerId;
            }

            public String getRegistrationPatientPhone() {
                return registrationPatientPhone;
            }

            public void setRegistrationPatientPhone(String registrationPatientPhone) {
                this.registrationPatientPhone = registrationPatientPhone;
            }

            public Object getRegistrationPatientIdcard() {
                return registrationPatientIdcard;
            }

            /**
             * Accepts any object, so a String, a number or null can be stored here, and the getter
             * hands it back with the same runtime type.
             */
            public void setRegistrationPatientIdcard(Object registrationPatientIdcard) {
                this.registrationPatientIdcard = registrationPatientIdcard;
            }

            public String getRegistrationHisPatid() {
                return registrationHisPatid;
            }

            public void setRegistrationHisPatid(String registrationHisPatid) {
                this.registrationHisPatid = registrationHisPatid;
            }

            public int getRegistrationIsclose() {
                return registrationIsclose;
            }

            public void setRegistrationIsclose(int registrationIsclose) {
                this.registrationIsclose = registrationIsclose;
            }

            public int getRegistrationIsrefund() {
                return registrationIsrefund;
            }

            public void setRegistrationIsrefund(int registrationIsrefund) {
                this.registrationIsrefund = registrationIsrefund;
            }

            /**
             * Returns the stored value uncast; the detail class holds the matching value as a
             * String in registrationKsdm.
             */
            public Object getKsdm() {
                return ksdm;
            }

            public void setKsdm(Object ksdm) {
                this.ksdm = ksdm;
            }

            public Object getPhSource() {
                return phSource;
            }

            public void setPhSource(Object phSource) {
                this.phSource = phSource;
            }

            public Object getYySource() {
                return yySource;
            }

            public void setYySource(Object yySource) {
                this.yySource = yySource;
            }

            /**
             * Per-item paging value as stored, or null if unset; it is never derived from the
             * enclosing DataBean.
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

            public Object getSyTime() {
                return syTime;
            }

            /**
             * Stores any object, including null, with no check.
             */
            public void setSyTime(Object syTime) {
                this.syTime = syTime;
            }
        }
    }
}
