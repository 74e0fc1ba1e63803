/*
 * Read-only detail of one goods order: amount, receiver name and address, order and express
 * numbers, product title, and order time as a long. Payment status and order status are kept as
 * two separate int codes, and their meanings are not defined in this class. Each getter returns
 * null, 0 or 0.0 until the field is filled from outside.
 */
package com.melvetor.medical.bean.mall;

public class GoodsOrderDetailResult {

    private double realAmount;
    private String receiverName;
    private String receiverAddress;
    private String orderNumber;
    private String productTitle;
    private String expressNumber;
    private long orderTime;
    private int paymentStatus;
    private int orderStatus;

    public double getRealAmount() {
        return realAmount;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
