/*
 * Sends a WeChat payment request built from values the server has already signed. WXPayBuilder
 * collects the fields through chained setters and build() wraps them. toWXPayNotSign copies them
 * unchanged into a PayReq and sends it. Nothing is signed or checked here, so a setter never
 * called leaves its field null in the request.
 */
package com.melvetor.medical.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：服务端已签名的参数直接调起微信
 */
public class WXPayUtils {

    /**
     * Holds a reference to the builder; the values are read when payment starts.
     */
    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /**
     * 调起微信支付（签名由服务端生成）
     */
    public void toWXPayNotSign(Context context) {
        // The handle is made without an app id; the next line registers the builder's id before
        // the request is sent.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
        iwxapi.registerApp(builder.appId);
        PayReq request = new PayReq();
        request.appId = builder.appId;
        request.partnerId = builder.partnerId;
        request.prepayId = builder.prepayId;
        request.packageValue = builder.packageValue;
        request.nonceStr = builder.nonceStr;
        request.timeStamp = builder.timeStamp;
        // The server's signature is passed through as is; changing any other field here would not
        // match it.
        request.sign = builder.sign;
        iwxapi.sendReq(request);
    }

    /**
     * Each setter returns the builder so calls can be chained before build().
     */
    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public WXPayUtils build() {
            // Wraps this builder itself, so setters called after build() still change the request.
            return new WXPayUtils(this);
        }
    }
}
