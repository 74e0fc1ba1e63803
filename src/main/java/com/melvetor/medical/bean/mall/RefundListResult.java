/*
 * Summarises one refundable item: its SKU id, owning order id, product image and name, SKU text,
 * amount and quantity, all exposed only through getters.
 */
package com.melvetor.medical.bean.mall;

public class RefundListResult {

    private String productSkuId;
    private String orderId;
    private String productImage;
    private String productName;
    private String productSku;
    /**
     * Stored as a double, so round it before displaying.
     */
    private double amount;
    private int productSkuQuantity;

    public String getProductSkuId() {
        return productSkuId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSku() {
        return productSku;
    }

    public double getAmount() {
        return amount;
    }

    public int getProductSkuQuantity() {
        return productSkuQuantity;
    }
}
