/*
 * Holds one record of String, int and Object values behind getter and setter pairs that store and
 * return them as given, with no validation, computed fields or cross-field rules. It neither
 * implements Serializable nor overrides toString, so it does not go through Java object
 * serialization as is and prints in the default class-name-and-hash form. Values arrive either by
 * calling the setters one by one, in any order, or through a mapper that uses them. Every field
 * left unset keeps its Java default.
 */
package com.melvetor.medical.bean;

/**
 * No equals or hashCode is declared, so two instances with identical fields compare unequal and
 * hash differently in sets and maps.
 */
public class ExchangeOrderResult {
    /**
     * String fields start as null and int fields as 0, so a record built from input that omits a
     * field reads null or 0 for it, and an int field cannot show that a value was absent.
     */
    private String exchangeOrdersId;
    private String exchangeOrdersName;
    /**
     * The money and count fields are plain ints with no range or sign check, so a value such as -5
     * or 0 is stored exactly as passed. No field here is computed from another: commodity, reality
     * and convey money are kept independently, and changing one leaves the rest as they were.
     */
    private int exchangeOrdersCommodityMoney;
    private int exchangeOrdersRealityMoney;
    private int exchangeOrdersCount;
    /**
     * This int, like exchangeOrdersPayChannel, exchangeOrdersStatus, exchangeOrdersDealType,
     * exchangeOrdersIsclose and exchangeOrdersType, carries a bare number. The class attaches no
     * meaning or allowed range to it, and any int is accepted.
     */
    private int exchangeOrdersPaymentStatus;
    private String exchangeOrdersCode;
    private int exchangeOrdersPayChannel;
    private String exchangePayChannelNumbers;
    private String exchangeOrdersShebeiId;
    private int exchangeOrdersStatus;
    private int exchangeOrdersConveyMoney;
    /**
     * Typed as Object rather than String, so the setter accepts any type or null; read it with an
     * instanceof check before casting.
     */
    private Object exchangeOrdersMemo;
    private int exchangeOrdersDealType;
    private String exchangeOrdersAddress;
    private String exchangeOrdersNumber;
    /**
     * Also Object, unlike the String creation and update dates below, so its runtime type may
     * differ from theirs; compare or format it only after checking what it holds.
     */
    private Object exchangeOrdersVerifyTime;
    private String exchangeOrdersCreatedate;
    private String exchangeOrdersUpdatetime;
    private String exchangeOrdersDwellerId;
    private int exchangeOrdersIsclose;
    private String exchangeOrdersPhone;
    private String exchangeOrdersDwellerName;
    private int exchangeOrdersType;
    /**
     * pageNum, pageSize and syTime are Object too, so a number stored here comes back as Object
     * and must be cast, e.g. ((Number) getPageNum()).intValue() when a Number was set.
     */
    private Object pageNum;
    private Object pageSize;
    private Object syTime;

    public String getExchangeOrdersId() {
        return exchangeOrdersId;
    }

    /**
     * As with every setter here, the new value replaces the old one with no check for null or for
     * duplicates across instances.
     */
    public void setExchangeOrdersId(String exchangeOrdersId) {
        this.exchangeOrdersId = exchangeOrdersId;
    }

    public String getExchangeOrdersName() {
        return exchangeOrdersName;
    }

    public void setExchangeOrdersName(String exchangeOrdersName) {
        this.exchangeOrdersName = exchangeOrdersName;
    }

    public int getExchangeOrdersCommodityMoney() {
        return exchangeOrdersCommodityMoney;
    }

    public void setExchangeOrdersCommodityMoney(int exchangeOrdersCommodityMoney) {
        this.exchangeOrdersCommodityMoney = exchangeOrdersCommodityMoney;
    }

    public int getExchangeOrdersRealityMoney() {
        return exchangeOrdersRealityMoney;
    }

    public void setExchangeOrdersRealityMoney(int exchangeOrdersRealityMoney) {
        this.exchangeOrdersRealityMoney = exchangeOrdersRealityMoney;
    }

    public int getExchangeOrdersCount() {
        return exchangeOrdersCount;
    }

    public void setExchangeOrdersCount(int exchangeOrdersCount) {
        this.exchangeOrdersCount = exchangeOrdersCount;
    }

    public int getExchangeOrdersPaymentStatus() {
        return exchangeOrdersPaymentStatus;
    }

    public void setExchangeOrdersPaymentStatus(int exchangeOrdersPaymentStatus) {
        this.exchangeOrdersPaymentStatus = exchangeOrdersPaymentStatus;
    }

    public String getExchangeOrdersCode() {
        return exchangeOrdersCode;
    }

    public void setExchangeOrdersCode(String exchangeOrdersCode) {
        this.exchangeOrdersCode = exchangeOrdersCode;
    }

    public int getExchangeOrdersPayChannel() {
        return exchangeOrdersPayChannel;
    }

    public void setExchangeOrdersPayChannel(int exchangeOrdersPayChannel) {
        this.exchangeOrdersPayChannel = exchangeOrdersPayChannel;
    }

    public String getExchangePayChannelNumbers() {
        return exchangePayChannelNumbers;
    }

    public void setExchangePayChannelNumbers(String exchangePayChannelNumbers) {
        this.exchangePayChannelNumbers = exchangePayChannelNumbers;
    }

    public String getExchangeOrdersShebeiId() {
        return exchangeOrdersShebeiId;
    }

    public void setExchangeOrdersShebeiId(String exchangeOrdersShebeiId) {
        this.exchangeOrdersShebeiId = exchangeOrdersShebeiId;
    }

    public int getExchangeOrdersStatus() {
        return exchangeOrdersStatus;
    }

    public void setExchangeOrdersStatus(int exchangeOrdersStatus) {
        this.exchangeOrdersStatus = exchangeOrdersStatus;
    }

    public int getExchangeOrdersConveyMoney() {
        return exchangeOrdersConveyMoney;
    }

    public void setExchangeOrdersConveyMoney(int exchangeOrdersConveyMoney) {
        this.exchangeOrdersConveyMoney = exchangeOrdersConveyMoney;
    }

    public Object getExchangeOrdersMemo() {
        return exchangeOrdersMemo;
    }

    public void setExchangeOrdersMemo(Object exchangeOrdersMemo) {
        this.exchangeOrdersMemo = exchangeOrdersMemo;
    }

    public int getExchangeOrdersDealType() {
        return exchangeOrdersDealType;
    }

    public void setExchangeOrdersDealType(int exchangeOrdersDealType) {
        this.exchangeOrdersDealType = exchangeOrdersDealType;
    }

    public String getExchangeOrdersAddress() {
        return exchangeOrdersAddress;
    }

    public void setExchangeOrdersAddress(String exchangeOrdersAddress) {
        this.exchangeOrdersAddress = exchangeOrdersAddress;
    }

    public String getExchangeOrdersNumber() {
        return exchangeOrdersNumber;
    }

    public void setExchangeOrdersNumber(String exchangeOrdersNumber) {
        this.exchangeOrdersNumber = exchangeOrdersNumber;
    }

    public Object getExchangeOrdersVerifyTime() {
        return exchangeOrdersVerifyTime;
    }

    public void setExchangeOrdersVerifyTime(Object exchangeOrdersVerifyTime) {
        this.exchangeOrdersVerifyTime = exchangeOrdersVerifyTime;
    }

    public String getExchangeOrdersCreatedate() {
        return exchangeOrdersCreatedate;
    }

    public void setExchangeOrdersCreatedate(String exchangeOrdersCreatedate) {
        this.exchangeOrdersCreatedate = exchangeOrdersCreatedate;
    }

    public String getExchangeOrdersUpdatetime() {
        return exchangeOrdersUpdatetime;
    }

    public void setExchangeOrdersUpdatetime(String exchangeOrdersUpdatetime) {
        this.exchangeOrdersUpdatetime = exchangeOrdersUpdatetime;
    }

    public String getExchangeOrdersDwellerId() {
        return exchangeOrdersDwellerId;
    }

    public void setExchangeOrdersDwellerId(String exchangeOrdersDwellerId) {
        this.exchangeOrdersDwellerId = exchangeOrdersDwellerId;
    }

    public int getExchangeOrdersIsclose() {
        return exchangeOrdersIsclose;
    }

    public void setExchangeOrdersIsclose(int exchangeOrdersIsclose) {
        this.exchangeOrdersIsclose = exchangeOrdersIsclose;
    }

    public String getExchangeOrdersPhone() {
        return exchangeOrdersPhone;
    }

    public void setExchangeOrdersPhone(String exchangeOrdersPhone) {
        this.exchangeOrdersPhone = exchangeOrdersPhone;
    }

    public String getExchangeOrdersDwellerName() {
        return exchangeOrdersDwellerName;
    }

    public void setExchangeOrdersDwellerName(String exchangeOrdersDwellerName) {
        this.exchangeOrdersDwellerName = exchangeOrdersDwellerName;
    }

    public int getExchangeOrdersType() {
        return exchangeOrdersType;
    }

    public void setExchangeOrdersType(int exchangeOrdersType) {
        this.exchangeOrdersType = exchangeOrdersType;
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

    public Object getSyTime() {
        return syTime;
    }

    /**
     * The last setter follows the same pattern: it stores any Object, including null, and touches
     * no other field.
     */
    public void setSyTime(Object syTime) {
        this.syTime = syTime;
    }
}
