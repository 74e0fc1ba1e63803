/*
 * Result of ordering the health SMS service: an order number and a double amount, both read-only.
 */
package com.melvetor.medical.bean;

/**
 * 健康短信服务下单结果
 */
public class SmsOrderResult {

    private String orderNumber;
    private double orderAmount;

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getOrderAmount() {
        return orderAmount;
    }
}
