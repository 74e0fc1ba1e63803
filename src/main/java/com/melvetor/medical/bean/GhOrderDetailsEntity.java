/*
 * Holds one detail record as a plain mutable value object. The outer object carries a single
 * nested DataBean plus three loosely typed row, page and total slots. Every value is read and
 * written only through matching get/set pairs, with no checks or conversion. The outer class and
 * DataBean both implement Serializable, so a filled instance can be written as one object graph;
 * if DataBean were not Serializable, writing an instance with non-null data would throw
 * NotSerializableException. Instances share no state and need no particular call order, and an
 * unset field reads back as its Java default.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * This class declares no toString, so its printed text comes from Base or, failing that, from
 * Object's class-name-and-hash form.
 */
public class GhOrderDetailsEntity extends Base implements Serializable {

    /**
     * A single nested record, not a list; it stays null until setData is called, so callers of
     * getData must handle null.
     */
    private DataBean data;
    /**
     * row, page and total are typed Object, so any value type is accepted and returned as stored;
     * callers must cast, and a wrong cast fails with ClassCastException at the caller, not here.
     */
    private Object row;
    private Object page;
    private Object total;

    /**
     * Returns the same DataBean instance that was stored, so changes made through it are seen by
     * every holder of this entity.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, including null; the DataBean is not copied.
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
     * Static nested class, so it can be built without an outer instance. It shares its simple name
     * with GhOrderEntity.DataBean in the same package, so code using both must qualify each by its
     * outer class.
     */
    public static class DataBean implements Serializable {

        /**
         * pageNum, pageSize, syTime and day are typed Object here, whereas GhOrderEntity.DataBean
         * types pageNum and pageSize as int; a page number of 10 can therefore be stored here as
         * an Integer, a Long, a String or any other object.
         */
        private Object pageNum;
        private Object pageSize;
        private Object syTime;
        private Object day;
        private String dfurl;
        private String registrationId;
        private String registrationOrders;
        private String registrationHb;
        private String registrationYyks;
        private String registrationYyys;
        private String registrationJzrq;
        private String registrationJzyy;
        private String registrationJzdd;
        /**
         * registrationGhfy, registrationCommodityMoney and registrationRealityMoney are kept as
         * String here but as double in GhOrderEntity.DataBean.ListBean. Text such as "12.50" is
         * kept exactly as given, and any arithmetic needs an explicit parse first.
         */
        private String registrationGhfy;
        private Object registrationYyxh;
        private String registrationDdtxmUrl;
        private String registrationEwm;
        private String registrationSys;
        /**
         * The int fields default to 0, so an unset registrationDealType, registrationPayType,
         * registrationStatus or registrationPaymentStatus cannot be told apart from one explicitly
         * set to 0.
         */
        private int registrationDealType;
        /**
         * registrationPayChannel is Object here but int in the list item type, so copying a value
         * from one to the other needs a conversion.
         */
        private Object registrationPayChannel;
        private int registrationPayType;
        private String registrationPayChannelNumbers;
        private String registrationCommodityName;
        private int registrationStatus;
        private int registrationPaymentStatus;
        private String registrationCommodityMoney;
        private String registrationRealityMoney;
        private Object registrationNotes;
        /**
         * A long that defaults to 0L. registrationCreatedate next to it is a String, unlike the
         * long used in the list item type, so the two cannot be compared without parsing.
         */
        private long registrationUpdatetime;
        private String registrationCreatedate;
        private String registrationPatientName;
        private String registrationDwellerId;
        private String registrationPatientPhone;
        private String registrationPatientIdcard;
        private String registrationHisPatid;
        /**
         * registrationIsclose and registrationIsrefund are int rather than boolean, so any int is
         * accepted; nothing here limits them to 0 and 1.
         */
        private int registrationIsclose;
        private int registrationIsrefund;
        private String registrationKsdm;
        private String registrationYyrq;
        /**
         * The accessor names keep the lowercase is, as in getRegistrationisDbYy, so bean-property
         * tools see the property names registrationisDbYy and registrationisZjPu spelled exactly
         * like that.
         */
        private int registrationisDbYy;
        private int registrationisZjPu;
        private String registrationphSource;
        private String registrationyySource;
        private String registrationYysd;
        private String registrationHxHxsjd;
        private String registrationBlh;
        private String registrationOrgId;
        private String registrationDoctorId;
        private String registrationGroupId;
        private String registrationOnlineId;
        /**
         * timeStamp is declared last but its accessors come first; the order of fields and
         * accessors has no effect on behaviour.
         */
        private Object timeStamp;
        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }
        public String getRegistrationId() {
            return registrationId;
        }

        /**
         * Like every setter in this class, this stores the argument unchanged, including null or
         * an empty string, with no validation or trimming.
         */
        public void setRegistrationId(String registrationId) {
            this.registrationId = registrationId;
        }

        public String getRegistrationOrders() {
            return registrationOrders;
        }

        public void setRegistrationOrders(String registrationOrders) {
            this.registrationOrders = registrationOrders;
        }

        public String getRegistrationHb() {
            return registrationHb;
        }

        public void setRegistrationHb(String registrationHb) {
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

        public String getRegistrationGhfy() {
            return registrationGhfy;
        }

        public void setRegistrationGhfy(String registrationGhfy) {
            this.registrationGhfy = registrationGhfy;
        }

        public Object getRegistrationYyxh() {
            return registrationYyxh;
        }

        public void setRegistrationYyxh(Object registrationYyxh) {
            this.registrationYyxh = registrationYyxh;
        }

        public String getRegistrationDdtxmUrl() {
            return registrationDdtxmUrl;
        }

        public void setRegistrationDdtxmUrl(String registrationDdtxmUrl) {
            this.registrationDdtxmUrl = registrationDdtxmUrl;
        }

        public String getRegistrationEwm() {
            return registrationEwm;
        }

        public void setRegistrationEwm(String registrationEwm) {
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

        public Object getRegistrationPayChannel() {
            return registrationPayChannel;
        }

        public void setRegistrationPayChannel(Object registrationPayChannel) {
            this.registrationPayChannel = registrationPayChannel;
        }

        public int getRegistrationPayType() {
            return registrationPayType;
        }

        public void setRegistrationPayType(int registrationPayType) {
            this.registrationPayType = registrationPayType;
        }

        public String getRegistrationPayChannelNumbers() {
            return registrationPayChannelNumbers;
        }

        public void setRegistrationPayChannelNumbers(String registrationPayChannelNumbers) {
            this.registrationPayChannelNumbers = registrationPayChannelNumbers;
        }

        public String getRegistrationCommodityName() {
            return registrationCommodityName;
        }

        public void setRegistrationCommodityName(String registrationCommodityName) {
            this.registrationCommodityName = registrationCommodityName;
        }

        /**
         * Returns 0 when the status was never set, the same value an explicit 0 gives.
         */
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

        public String getRegistrationCommodityMoney() {
            return registrationCommodityMoney;
        }

        public void setRegistrationCommodityMoney(String registrationCommodityMoney) {
            this.registrationCommodityMoney = registrationCommodityMoney;
        }

        public String getRegistrationRealityMoney() {
            return registrationRealityMoney;
        }

        public void setRegistrationRealityMoney(String registrationRealityMoney) {
            this.registrationRealityMoney = registrationRealityMoney;
        }

        public Object getRegistrationNotes() {
            return registrationNotes;
        }

        public void setRegistrationNotes(Object registrationNotes) {
            this.registrationNotes = registrationNotes;
        }

        /**
         * Returns 0L when the value was never set.
         */
        public long getRegistrationUpdatetime() {
            return registrationUpdatetime;
        }

        public void setRegistrationUpdatetime(long registrationUpdatetime) {
            this.registrationUpdatetime = registrationUpdatetime;
        }

        public String getRegistrationCreatedate() {
            return registrationCreatedate;
        }

        public void setRegistrationCreatedate(String registrationCreatedate) {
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

        public String getRegistrationPatientIdcard() {
            return registrationPatientIdcard;
        }

        public void setRegistrationPatientIdcard(String registrationPatientIdcard) {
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

        public String getRegistrationKsdm() {
            return registrationKsdm;
        }

        public void setRegistrationKsdm(String registrationKsdm) {
            this.registrationKsdm = registrationKsdm;
        }

        public String getRegistrationYyrq() {
            return registrationYyrq;
        }

        public void setRegistrationYyrq(String registrationYyrq) {
            this.registrationYyrq = registrationYyrq;
        }

        /**
         * Returns 0 when unset; any other int that was stored comes back unchanged.
         */
        public int getRegistrationisDbYy() {
            return registrationisDbYy;
        }

        public void setRegistrationisDbYy(int registrationisDbYy) {
            this.registrationisDbYy = registrationisDbYy;
        }

        public int getRegistrationisZjPu() {
            return registrationisZjPu;
        }

        public void setRegistrationisZjPu(int registrationisZjPu) {
            this.registrationisZjPu = registrationisZjPu;
        }

        public String getRegistrationphSource() {
            return registrationphSource;
        }

        public void setRegistrationphSource(String registrationphSource) {
            this.registrationphSource = registrationphSource;
        }

        public String getRegistrationyySource() {
            return registrationyySource;
        }

        public void setRegistrationyySource(String registrationyySource) {
            this.registrationyySource = registrationyySource;
        }

        public String getRegistrationYysd() {
            return registrationYysd;
        }

        public void setRegistrationYysd(String registrationYysd) {
            this.registrationYysd = registrationYysd;
        }

        public String getRegistrationHxHxsjd() {
            return registrationHxHxsjd;
        }

        public void setRegistrationHxHxsjd(String registrationHxHxsjd) {
            this.registrationHxHxsjd = registrationHxHxsjd;
        }

        public String getRegistrationBlh() {
            return registrationBlh;
        }

        public void setRegistrationBlh(String registrationBlh) {
            this.registrationBlh = registrationBlh;
        }

        public String getRegistrationOrgId() {
            return registrationOrgId;
        }

        public void setRegistrationOrgId(String registrationOrgId) {
            this.registrationOrgId = registrationOrgId;
        }

        public String getRegistrationDoctorId() {
            return registrationDoctorId;
        }

        public void setRegistrationDoctorId(String registrationDoctorId) {
            this.registrationDoctorId = registrationDoctorId;
        }

        public String getRegistrationGroupId() {
            return registrationGroupId;
        }

        public void setRegistrationGroupId(String registrationGroupId) {
            this.registrationGroupId = registrationGroupId;
        }

        public String getRegistrationOnlineId() {
            return registrationOnlineId;
        }

        public void setRegistrationOnlineId(String registrationOnlineId) {
            this.registrationOnlineId = registrationOnlineId;
        }

        /**
         * Returns whatever object was stored, or null when nothing was set, not 0 as with the int
         * pageNum of GhOrderEntity.DataBean.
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

        public void setSyTime(Object syTime) {
            this.syTime = syTime;
        }

        public Object getDay() {
            return day;
        }

        public void setDay(Object day) {
            this.day = day;
        }

        /**
         * dfurl is a plain String with no format check, so an empty or malformed value is returned
         * unchanged.
         */
        public String getDfurl() {
            return dfurl;
        }

        public void setDfurl(String dfurl) {
            this.dfurl = dfurl;
        }
    }
}
