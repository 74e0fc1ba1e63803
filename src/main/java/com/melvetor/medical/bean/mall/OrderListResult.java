/*
 * One order as a row in a multi-type list. It implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, whose getItemType tells the adapter which layout the row uses,
 * and Serializable so rows can be written with Java serialization. The product display fields and
 * productImageList have setters, while the merchant, status, amount, time and type fields are
 * read-only. ProductImageListBean is Serializable and fully mutable, so callers can build or edit
 * per-product entries themselves.
 */
package com.melvetor.medical.bean.mall;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class OrderListResult implements Serializable, MultiItemEntity {

    /**
     * These single-product fields have setters, so a caller can overwrite them after the row has
     * been filled.
     */
    private String productImage;
    private String productName;
    private int productQuantity;
    private String sku;
    private String orderId;
    private String productId;
    private String productSkuId;
    /**
     * Per-product entries for the order; null if never assigned, so check before iterating.
     */
    private List<ProductImageListBean> productImageList;
    private int deliveryType;
    private String merchantName;
    private String merchantId;
    private int status;
    /**
     * Primitive long, so an unset expiration reads as 0; OrderDetailResult keeps the same value as
     * a nullable Long.
     */
    private long orderExpirationTime;
    private String orderNumber;
    private double paymentAmount;
    private int type;
    /**
     * Nothing in this class assigns itemType, so getItemType returns 0 unless the field is filled
     * from outside. With BaseRecyclerViewAdapterHelper, the adapter must have a layout registered
     * for each value it meets.
     */
    private int itemType;

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public List<ProductImageListBean> getProductImageList() {
        return productImageList;
    }

    public void setProductImageList(List<ProductImageListBean> productImageList) {
        this.productImageList = productImageList;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getStatus() {
        return status;
    }

    public long getOrderExpirationTime() {
        return orderExpirationTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public int getType() {
        return type;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * One product within an order row. Unlike the outer class, every field here has both a getter
     * and a setter, and it implements Serializable so it is written along with a serialized
     * OrderListResult.
     */
    public static class ProductImageListBean implements Serializable {

        private String productImage;
        private String productName;
        /**
         * Named quantity here but productQuantity on the outer row, so copying between the two
         * must map the names by hand.
         */
        private int quantity;
        private String productSku;
        private String productId;
        private String productSkuId;

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setProductSku(String productSku) {
            this.productSku = productSku;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public String getProductName() {
            return productName;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getProductSku() {
            return productSku;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductSkuId() {
            return productSkuId;
        }
    }
}
