/*
 * Read-only result of creating an order: the order id, the order number and the order amount as a
 * double.
 */
package com.melvetor.medical.bean.examDemo;

public class ExamCreateOrderResult {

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
