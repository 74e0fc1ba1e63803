/*
 * Read-only entry for one product: id, title, thumbnail and real amount as a double. The getters
 * return null or 0.0 until the fields are filled from outside.
 */
package com.melvetor.medical.bean.mall;

public class GoodsListResult {

    private String productId;
    private String productTitle;
    private double realAmount;
    private String thumbnail;

    public String getProductId() {
        return productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
