/*
 * Read-only pair of a merchant name and a merchant id.
 */
package com.melvetor.medical.bean.mall;

public class MallMerchantListResult {

    private String merchantName;
    private String merchantId;

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantId() {
        return merchantId;
    }
}
