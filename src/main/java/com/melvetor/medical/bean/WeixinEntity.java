/*
 * A payment order result whose signing parameters sit in a nested data object on top of Base. Gson
 * reads each field by its own name. The exception is packageX, which @SerializedName binds to the
 * JSON key package because package is a Java keyword.
 */
package com.melvetor.medical.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 微信支付下单结果
 */
public class WeixinEntity extends Base implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String appId;
        private String partnerId;
        private String prepayId;
        @SerializedName("package")
        private String packageX;
        /**
         * nonce_str keeps its underscore and timeStamp its capital S, since Gson matches each to a
         * JSON key of exactly that spelling.
         */
        private String nonce_str;
        private String timeStamp;
        private String sign;

        /**
         * appId, partnerId, prepayId, timeStamp and sign have setters, so they can be changed
         * after parsing; packageX and nonce_str cannot.
         */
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

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
