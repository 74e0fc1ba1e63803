/*
 * Read-only favorite merchant entry: id, name, thumbnail, a keyword list and a follow count held
 * as a double. MerchantDetailResult keeps followCountValue as a String, so moving the value
 * between the two needs a conversion.
 */
package com.melvetor.medical.bean.mall;

import java.util.List;

public class FavoriteMerchantResult {

    private String merchantId;
    private String thumbnail;
    private String merchantName;
    private List<String> keywords;
    private double followCountValue;

    public String getMerchantId() {
        return merchantId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public double getFollowCountValue() {
        return followCountValue;
    }
}
