/*
 * Holds three String values, an address id, a merchant id and a product ids string, set together
 * through the constructor.
 */
package com.melvetor.medical.bean.mall;

public class DistributionWayParam {



    /**
     * Fields have package access, so other classes in this package can read or change them without
     * the setters.
     */
    String userAddressId;
    String merchantId;
    String productIds;

    public DistributionWayParam(String userAddressId, String merchantId, String productIds) {
        this.userAddressId = userAddressId;
        this.merchantId = merchantId;
        this.productIds = productIds;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }
}
