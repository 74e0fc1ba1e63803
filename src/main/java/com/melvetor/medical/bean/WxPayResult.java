/*
 * Payment parameters as a flat object, with the same seven values as WeixinEntity.DataBean. The
 * names differ as nonceStr and timestamp, so the two classes read different JSON keys.
 */
package com.melvetor.medical.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数
 */
public class WxPayResult {

    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * package is a Java keyword, so the field is named packageX and Gson maps it to the key
     * package.
     */
    @SerializedName("package")
    private String packageX;
    private String nonceStr;
    private String timestamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    /**
     * timestamp and packageX have getters only; the other five fields can also be set.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
