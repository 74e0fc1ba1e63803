/*
 * Read-only row for an order list, carrying merchant and combo images and names, combo start time,
 * deposit and balance amounts, status and the ids of the order and merchant. Unlike the detail
 * result it is not Serializable, and nothing in the class assigns its fields.
 */
package com.melvetor.medical.bean.confinement;

public class ConfinementOrderListResult {

    private String merchantImage;
    private String comboImage;
    private String merchantName;
    /**
     * Primitive long matching the detail result's combo start time in name and type; unset, it
     * reads 0.
     */
    private long comboBeginTime;
    private String comboName;
    private double depositAmount;
    private double balanceAmount;
    private int status;
    private String orderId;
    private String merchantId;
    private String depositOrderNumber;

    public String getMerchantImage() {
        return merchantImage;
    }

    public String getComboImage() {
        return comboImage;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public long getComboBeginTime() {
        return comboBeginTime;
    }

    public String getComboName() {
        return comboName;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getDepositOrderNumber() {
        return depositOrderNumber;
    }
}
