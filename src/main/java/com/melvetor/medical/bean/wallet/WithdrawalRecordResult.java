/*
 * One withdrawal record: time as a long, amount as a double, a name, and int codes for order type
 * and payment platform. There are no setters, so values are read-only here.
 */
package com.melvetor.medical.bean.wallet;

public class WithdrawalRecordResult {

    private long transactionTime;
    private double transactionAmount;
    private int orderType;
    private int paymentPlatform;
    private String transactionName;

    public long getTransactionTime() {
        return transactionTime;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPaymentPlatform() {
        return paymentPlatform;
    }

    public String getTransactionName() {
        return transactionName;
    }
}
