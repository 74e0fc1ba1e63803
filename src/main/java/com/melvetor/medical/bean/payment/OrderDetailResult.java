/*
 * Gives an order's number, product name and amount, with the amount as a double; values are
 * read-only.
 */
package com.melvetor.medical.bean.payment;

public class OrderDetailResult {

    private String orderNo;
    private String productName;
    private double orderAmount;

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductName() {
        return productName;
    }

    public double getOrderAmount() {
        return orderAmount;
    }
}
