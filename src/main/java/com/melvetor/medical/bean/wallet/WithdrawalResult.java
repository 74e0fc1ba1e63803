/*
 * Serializable record of one withdrawal order. It holds the same fields as
 * WithdrawalRecordDetailResult plus the owning userId and an order type code, and nothing converts
 * between the two classes. Each field is a plain property whose getter and setter keep the value
 * unchanged.
 */
package com.melvetor.medical.bean.wallet;

import java.io.Serializable;

public class WithdrawalResult implements Serializable {
    /**
     * id is an int that reads 0 until set, while userId is a String that reads null.
     */
    private int id;
    private String userId;
    private String orderNo;//提现订单号
    /**
     * An unchecked int code that defaults to 0; no setter limits it to known types.
     */
    private int orderType;//提现类型
    /**
     * The three amounts are doubles stored as given, and none is computed from the others. Double
     * arithmetic on them can round, as when 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double payableAmount;//应付金额
    private double paymentAmount;//打款金额
    private double serviceFee;//服务费
    private int withdrawalPlatform;
    /**
     * Status and platform codes are not validated, so any int, including a negative one, is kept.
     */
    private int withdrawalStatus;
    private String accountName;
    /**
     * Apply, handle and success times are primitive longs, so an unset time reads 0 rather than
     * null.
     */
    private long applyTime;
    private long handleTime;
    private long transferSuccessTime;
    /**
     * Typed as Object, this field accepts null or any type, unlike the long time fields beside it;
     * getTransferFailTime hands it back uncast.
     */
    private Object transferFailTime;
    private String paymentNo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public int getWithdrawalPlatform() {
        return withdrawalPlatform;
    }

    public void setWithdrawalPlatform(int withdrawalPlatform) {
        this.withdrawalPlatform = withdrawalPlatform;
    }

    public int getWithdrawalStatus() {
        return withdrawalStatus;
    }

    public void setWithdrawalStatus(int withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public long getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(long handleTime) {
        this.handleTime = handleTime;
    }

    public long getTransferSuccessTime() {
        return transferSuccessTime;
    }

    public void setTransferSuccessTime(long transferSuccessTime) {
        this.transferSuccessTime = transferSuccessTime;
    }

    public Object getTransferFailTime() {
        return transferFailTime;
    }

    public void setTransferFailTime(Object transferFailTime) {
        this.transferFailTime = transferFailTime;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }
}
