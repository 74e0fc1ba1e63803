/*
 * Mutable holder for a registration order record: private fields, each with one getter and one
 * setter that store and return the value unchanged, with no constructor, validation or derived
 * values. References start as null and the int, long and double fields start as 0, 0L and 0.0, so
 * a field that was never set cannot be told apart from one set to zero. Unlike
 * RegistrationDoctorResult, this class does not implement Serializable. No field depends on
 * another, so setters may run in any order.
 */
package com.melvetor.medical.bean;

/**
 * Has only the implicit no-argument constructor, so every instance starts empty and is filled
 * through setters; equals, hashCode and toString are inherited from Object, so printing an
 * instance shows the class name and a hash, not the field values.
 */
public class RegistrationOrderDetail {

    /**
     * timeStamp is typed Object, like several fields below, so it can hold a value of any class
     * and callers must check its type before casting.
     */
    private Object timeStamp;
    private String registrationId;
    private String registrationOrders;
    private String registrationHb;
    private String registrationYyks;
    private String registrationYyys;
    private String registrationJzrq;
    private String registrationJzyy;
    private String registrationJzdd;
    /**
     * registrationGhfy, registrationCommodityMoney and registrationRealityMoney are doubles,
     * unlike the String ordersRealityMoney in RegistrationOrderRequestParam; they hold binary
     * floating-point numbers, stored exactly as passed with no rounding to a fixed number of
     * decimals.
     */
    private double registrationGhfy;
    private Object registrationYyxh;
    /**
     * registrationDdtxmUrl is typed Object, not String, so a value of any type may be stored here
     * and code that needs text must convert it.
     */
    private Object registrationDdtxmUrl;
    private Object registrationEwm;
    private String registrationSys;
    /**
     * The int codes registrationDealType, registrationPayType, registrationStatus and
     * registrationPaymentStatus have no allowed range here; any int, negative ones included, is
     * accepted, and an unset one reads as 0.
     */
    private int registrationDealType;
    private Object registrationPayChannel;
    private int registrationPayType;
    private Object registrationPayChannelNumbers;
    private String registrationCommodityName;
    private int registrationStatus;
    private int registrationPaymentStatus;
    private double registrationCommodityMoney;
    private double registrationRealityMoney;
    private Object registrationNotes;
    /**
     * registrationUpdatetime and registrationCreatedate are plain longs, not date objects; nothing
     * here converts or checks them, and an unset one reads as 0L.
     */
    private long registrationUpdatetime;
    private long registrationCreatedate;
    /**
     * Patient name, phone, ID card and the related identifier fields are plain Strings with no
     * format check; an empty string and null are each kept as given and stay distinct.
     */
    private String registrationPatientName;
    private String registrationDwellerId;
    private String registrationPatientPhone;
    private String registrationPatientIdcard;
    private String registrationHisPatid;
    /**
     * registrationIsclose and registrationIsrefund are ints, so any int value can be stored;
     * nothing in this class limits them to a fixed set of values.
     */
    private int registrationIsclose;
    private int registrationIsrefund;
    private String registrationKsdm;
    private String registrationYyrq;
    /**
     * The name keeps a lowercase 'is' after 'registration', and its accessors
     * getRegistrationisDbYy and setRegistrationisDbYy yield the JavaBeans property name
     * registrationisDbYy, which matches the field; renaming only one side breaks that match.
     */
    private int registrationisDbYy;
    private Object registrationisZjPu;
    private Object registrationphSource;
    private String registrationyySource;
    private String registrationYysd;
    private String registrationHxHxsjd;
    private Object registrationBlh;
    /**
     * ghxh has the same name and String type as the ghxh field in RegistrationOrderRequestParam,
     * while sjh below is typed Object.
     */
    private String ghxh;
    private String registrationDoctorCode;
    private Object sjh;

    /**
     * registrationRunningNumber and ordersNumber are Object-typed, while registrationOrgId is a
     * String, the same type as registrationOrgId in RegistrationOrderRequestParam.
     */
    private Object registrationRunningNumber;
    private Object ordersNumber;
    private String registrationOrgId;

    public Object getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }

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

    public double getRegistrationGhfy() {
        return registrationGhfy;
    }

    /**
     * Accepts any double, including negative values, NaN and infinity; no rounding or range check
     * is applied.
     */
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

    /**
     * Does not touch registrationPaymentStatus, registrationIsclose or any other field; each
     * status changes only through its own setter, so callers must update related fields
     * themselves.
     */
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

    /**
     * Stored independently of registrationCommodityMoney; nothing here ties the two amounts
     * together, so a pair such as 30.0 and 25.0 is kept as is.
     */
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

    /**
     * Not refreshed when other setters run; this value changes only when this setter is called.
     */
    public void setRegistrationUpdatetime(long registrationUpdatetime) {
        this.registrationUpdatetime = registrationUpdatetime;
    }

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

    /**
     * Returns the stored string unchanged and unmasked.
     */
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

    public int getRegistrationisDbYy() {
        return registrationisDbYy;
    }

    public void setRegistrationisDbYy(int registrationisDbYy) {
        this.registrationisDbYy = registrationisDbYy;
    }

    public Object getRegistrationisZjPu() {
        return registrationisZjPu;
    }

    public void setRegistrationisZjPu(Object registrationisZjPu) {
        this.registrationisZjPu = registrationisZjPu;
    }

    public Object getRegistrationphSource() {
        return registrationphSource;
    }

    public void setRegistrationphSource(Object registrationphSource) {
        this.registrationphSource = registrationphSource;
    }

    /**
     * The accessor names keep the lowercase 'yy' and 'ph' of their fields, so the derived property
     * names are registrationyySource and registrationphSource.
     */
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

    public Object getRegistrationBlh() {
        return registrationBlh;
    }

    public void setRegistrationBlh(Object registrationBlh) {
        this.registrationBlh = registrationBlh;
    }

    public String getRegistrationDoctorCode() {
        return registrationDoctorCode;
    }

    public void setRegistrationDoctorCode(String registrationDoctorCode) {
        this.registrationDoctorCode = registrationDoctorCode;
    }

    /**
     * Returns the Object as stored, possibly null; callers cast it to the type they expect.
     */
    public Object getSjh() {
        return sjh;
    }

    public void setSjh(Object sjh) {
        this.sjh = sjh;
    }

    public String getGhxh() {
        return ghxh;
    }

    public void setGhxh(String ghxh) {
        this.ghxh = ghxh;
    }

    public Object getRegistrationRunningNumber() {
        return registrationRunningNumber;
    }

    public void setRegistrationRunningNumber(Object registrationRunningNumber) {
        this.registrationRunningNumber = registrationRunningNumber;
    }

    public Object getOrdersNumber() {
        return ordersNumber;
    }

    public void setOrdersNumber(Object ordersNumber) {
        this.ordersNumber = ordersNumber;
    }

    public String getRegistrationOrgId() {
        return registrationOrgId;
    }

    /**
     * Last accessor pair in the class; like the others it overwrites the field, so calling it
     * again with null drops the previous id.
     */
    public void setRegistrationOrgId(String registrationOrgId) {
        this.registrationOrgId = registrationOrgId;
    }
}
