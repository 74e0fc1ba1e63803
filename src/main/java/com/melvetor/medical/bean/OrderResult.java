/*
 * Mutable holder for one order's data: every field is private and exposed only through a getter
 * and setter that pass the value through unchanged. The status-like fields use boxed Integer and
 * can be null, while the money and time fields use primitives that default to zero, so the two
 * groups report an unset value differently.
 */
package com.melvetor.medical.bean;

public class OrderResult {

    private String ordersId;
    private String ordersNumber;
    private String ordersSys;
    private String ordersCommodityName;
    /**
     * Integer, not int, so the getter may return null. Unboxing it, as in getOrdersStatus() == 1
     * or assigning the result to an int, throws NullPointerException when the value is unset;
     * check for null first. The same holds for ordersPaymentStatus, ordersIsclose and
     * ordersDdtype.
     */
    private Integer ordersStatus;
    private Integer ordersPaymentStatus;
    /**
     * The three amounts are doubles stored exactly as set, and none is derived from another.
     * ordersRealityMoney and ordersRefundMoney are never checked against ordersCommodityMoney.
     */
    private double ordersCommodityMoney;
    private double ordersRealityMoney;
    private double ordersRefundMoney;
    private String ordersNotes;
    /**
     * expiredTime and ordersCreationTime are primitive longs that are 0 until set. No relation
     * between them is enforced, so an expiry earlier than the creation time is stored without
     * complaint.
     */
    private long expiredTime;
    private long ordersCreationTime;
    private Integer ordersIsclose;
    private Integer ordersDdtype;
    private String ordersDwellerId;
    private String ordersRunningNumber;
    private String picture;

    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public String getOrdersNumber() {
        return ordersNumber;
    }

    public void setOrdersNumber(String ordersNumber) {
        this.ordersNumber = ordersNumber;
    }

    public String getOrdersSys() {
        return ordersSys;
    }

    public void setOrdersSys(String ordersSys) {
        this.ordersSys = ordersSys;
    }

    public String getOrdersCommodityName() {
        return ordersCommodityName;
    }

    public void setOrdersCommodityName(String ordersCommodityName) {
        this.ordersCommodityName = ordersCommodityName;
    }

    public Integer getOrdersStatus() {
        return ordersStatus;
    }

    public void setOrdersStatus(Integer ordersStatus) {
        this.ordersStatus = ordersStatus;
    }

    public Integer getOrdersPaymentStatus() {
        return ordersPaymentStatus;
    }

    public void setOrdersPaymentStatus(Integer ordersPaymentStatus) {
        this.ordersPaymentStatus = ordersPaymentStatus;
    }

    public double getOrdersCommodityMoney() {
        return ordersCommodityMoney;
    }

    public void setOrdersCommodityMoney(double ordersCommodityMoney) {
        this.ordersCommodityMoney = ordersCommodityMoney;
    }

    public double getOrdersRealityMoney() {
        return ordersRealityMoney;
    }

    public void setOrdersRealityMoney(double ordersRealityMoney) {
        this.ordersRealityMoney = ordersRealityMoney;
    }

    public double getOrdersRefundMoney() {
        return ordersRefundMoney;
    }

    public void setOrdersRefundMoney(double ordersRefundMoney) {
        this.ordersRefundMoney = ordersRefundMoney;
    }

    public String getOrdersNotes() {
        return ordersNotes;
    }

    public void setOrdersNotes(String ordersNotes) {
        this.ordersNotes = ordersNotes;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public long getOrdersCreationTime() {
        return ordersCreationTime;
    }

    public void setOrdersCreationTime(long ordersCreationTime) {
        this.ordersCreationTime = ordersCreationTime;
    }

    public Integer getOrdersIsclose() {
        return ordersIsclose;
    }

    public void setOrdersIsclose(Integer ordersIsclose) {
        this.ordersIsclose = ordersIsclose;
    }

    public Integer getOrdersDdtype() {
        return ordersDdtype;
    }

    public void setOrdersDdtype(Integer ordersDdtype) {
        this.ordersDdtype = ordersDdtype;
    }

    public String getOrdersRunningNumber() {
        return ordersRunningNumber;
    }

    public void setOrdersRunningNumber(String ordersRunningNumber) {
        this.ordersRunningNumber = ordersRunningNumber;
    }

    public String getOrdersDwellerId() {
        return ordersDwellerId;
    }

    public void setOrdersDwellerId(String ordersDwellerId) {
        this.ordersDwellerId = ordersDwellerId;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Stores the given String reference as is, including null or empty, with no format check.
     */
    public void setPicture(String picture) {
        this.picture = picture;
    }
}
