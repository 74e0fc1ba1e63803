/*
 * One merchant entry: thumbnail, name, id, address, an int comment count, a distance held as a
 * String, and a nested list of ProductBean previews. Each ProductBean carries a product id, an
 * image, a name and a double amount.
 */
package com.melvetor.medical.bean.mall;

import java.util.List;

public class MerchantListResult {

    private String thumbnail;
    private String merchantName;
    private String merchantId;
    /**
     * Null when never assigned, so code that iterates the previews must check for that first.
     */
    private List<ProductBean> productList;
    private String merchantAddress;
    private int commentQuantity;
    /**
     * Stored as text, so no unit conversion or numeric formatting happens in this class.
     */
    private String distance;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public int getCommentQuantity() {
        return commentQuantity;
    }

    public String getDistance() {
        return distance;
    }

    public static class ProductBean {

        private String productId;
        private String productImage;
        private String productName;
        private double productAmount;

        public String getProductId() {
            return productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductName() {
            return productName;
        }

        public double getProductAmount() {
            return productAmount;
        }
    }
}
