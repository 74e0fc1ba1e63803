/*
 * Merchant header data: a thumbnail, a name, and a follow count kept as a String rather than a
 * number.
 */
package com.melvetor.medical.bean.mall;

public class MerchantDetailResult {

    private String thumbnail;
    private String merchantName;
    private String followCountValue;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getFollowCountValue() {
        return followCountValue;
    }
}
