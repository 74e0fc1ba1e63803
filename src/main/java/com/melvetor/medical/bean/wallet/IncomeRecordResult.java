/*
 * One income record: name, amount as a double, time as a long, and int codes for order type and
 * refund status; all fields are read-only.
 */
package com.melvetor.medical.bean.wallet;

public class IncomeRecordResult {

    private String transactionName;
    private double transactionAmount;
    private long transactionTime;
    private int orderType;
    private int refundStatus;

    public String getTransactionName() {
        return transactionName;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public long getTransactionTime() {
        return transactionTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getRefundStatus() {
        return refundStatus;
    }
}
