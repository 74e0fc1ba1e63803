/*
 * Row data for a goods order: order id, product title and thumbnail, and real amount. It carries
 * the same separate payment and order status codes as GoodsOrderDetailResult, but no receiver or
 * time fields.
 */
package com.melvetor.medical.bean.mall;

public class GoodsOrderListResult {

    private String orderId;
    private String productTitle;
    private String productThumbnail;
    private double realAmount;
    private int paymentStatus;
    private int orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductThumbnail() {
        return productThumbnail;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
