/*
 * Serializable detail view of one withdrawal: order and payment numbers, three money figures,
 * platform and status codes, the account name and four times. Every field has a plain getter and
 * setter. No field is derived from another, and no value is checked.
 */
package com.melvetor.medical.bean.wallet;

import java.io.Serializable;

public class WithdrawalRecordDetailResult implements Serializable {
    private int id;
    private String orderNo;//提现订单号
    /**
     * Nothing here ties the three amounts together; setting payableAmount to 100 and serviceFee to
     * 2 leaves paymentAmount at 0.0 until it is set itself.
     */
    private double payableAmount;//应付金额
    private double paymentAmount;//打款金额
    private double serviceFee;//服务费
    /**
     * Platform and status are unchecked int codes that default to 0.
     */
    private int withdrawalPlatform;
    private int withdrawalStatus;
    private String accountName;
    /**
     * The three long times read 0 when never set, so 0 stands for both an unset time and a literal
     * zero value.
     */
    private long applyTime;
    private long handleTime;
    private long transferSuccessTime;
    /**
     * Declared as Object rather than long, so it may hold null or a value of any type, and callers
     * must cast what getTransferFailTime returns.
     */
    private Object transferFailTime;
    /**
     * Null until set.
     */
    private String paymentNo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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
