/*
 * Result of creating a goods order: its order number and its real amount as a double.
 */
package com.melvetor.medical.bean.mall;

public class GoodsCreateOrderResult {

    private String orderNumber;
    private double realAmount;

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getRealAmount() {
        return realAmount;
    }
}
