/*
 * Three read-only int counters (favorite products, favorite merchants and views), each 0 until
 * assigned.
 */
package com.melvetor.medical.bean.mall;

public class MallFavoriteCountResult {

    private int productFavoriteCount;
    private int merchantFavoriteCount;
    private int viewCount;

    public int getProductFavoriteCount() {
        return productFavoriteCount;
    }

    public int getMerchantFavoriteCount() {
        return merchantFavoriteCount;
    }

    public int getViewCount() {
        return viewCount;
    }
}
