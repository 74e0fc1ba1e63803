/*
 * Read-only detail of one booking order: combo start time, deposit, balance and real amounts,
 * reserve and order numbers, refund rule, status, ids, creation time and room condition. It
 * implements Serializable, and all its fields are primitives or Strings, so the whole object can
 * pass through Java serialization.
 */
package com.melvetor.medical.bean.confinement;

import java.io.Serializable;

public class ConfinementOrderDetailResult implements Serializable {

    private long comboBeginTime;
    /**
     * Amounts are binary doubles, so a value like 0.1 is stored inexactly; round when formatting
     * or comparing sums such as deposit plus balance.
     */
    private double depositAmount;
    private double balanceAmount;
    private double comboRealAmount;
    private String reserveNumber;
    private String refundRule;
    /**
     * Integer status code; an unset field reads 0.
     */
    private int status;
    private String orderId;
    private String orderNumber;
    private String depositOrderNumber;
    private String merchantId;
    private long createTime;
    private String roomCondition;

    public long getComboBeginTime() {
        return comboBeginTime;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public double getComboRealAmount() {
        return comboRealAmount;
    }

    public String getReserveNumber() {
        return reserveNumber;
    }

    public String getRefundRule() {
        return refundRule;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getDepositOrderNumber() {
        return depositOrderNumber;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getRoomCondition() {
        return roomCondition;
    }
}
