/*
 * Read-only refund record for one order: description, specific reason, amount, type and status
 * codes, the times the refund was created and handled, and the order number.
 */
package com.melvetor.medical.bean.gene;

public class GeneRefundInfoResult {

    private String refundDescription;
    private String refundSpecificReason;
    private double refundAmount;
    private int refundType;
    private long refundCreatTime;
    /**
     * A primitive long, so when nothing assigns it, it reads 0 rather than null.
     */
    private long refundHandleTime;
    private String orderNumber;
    private int refundStatus;

    public String getRefundDescription() {
        return refundDescription;
    }

    public String getRefundSpecificReason() {
        return refundSpecificReason;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public int getRefundType() {
        return refundType;
    }

    public long getRefundCreatTime() {
        return refundCreatTime;
    }

    public long getRefundHandleTime() {
        return refundHandleTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getRefundStatus() {
        return refundStatus;
    }
}
