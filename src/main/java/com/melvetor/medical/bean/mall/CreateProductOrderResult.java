/*
 * Read-only result of placing an order: an order id, a separate order number, and the order amount
 * as a double.
 */
package com.melvetor.medical.bean.mall;

public class CreateProductOrderResult {

    private String orderId;
    private String orderNumber;
    private double orderAmount;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getOrderAmount() {
        return orderAmount;
    }
}
