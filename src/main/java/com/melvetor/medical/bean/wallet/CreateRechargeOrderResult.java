/*
 * Result of creating a recharge order: its order number and the amount as a double.
 */
package com.melvetor.medical.bean.wallet;

public class CreateRechargeOrderResult {

    private String orderNumber;
    private double orderAmount;

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getOrderAmount() {
        return orderAmount;
    }
}
