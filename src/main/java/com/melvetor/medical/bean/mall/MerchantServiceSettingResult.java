/*
 * Pairs a merchant id with an int service use type; the type defaults to 0, and its values are not
 * defined here.
 */
package com.melvetor.medical.bean.mall;

public class MerchantServiceSettingResult {


    private String merchantId;
    private int serviceUseType;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public int getServiceUseType() {
        return serviceUseType;
    }

    public void setServiceUseType(int serviceUseType) {
        this.serviceUseType = serviceUseType;
    }
}
