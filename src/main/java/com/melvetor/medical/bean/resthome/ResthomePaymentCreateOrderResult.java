/*
 * Holds two mutable strings for a created payment order, a pay page link and a referer value, with
 * no checks on either.
 */
package com.melvetor.medical.bean.resthome;

public class ResthomePaymentCreateOrderResult {
    //里面是一串，需要跳转到支付页面的链接
    private String h5PayUrl;
    private String h5PayReferer;

    public String getH5PayUrl() {
        return h5PayUrl;
    }

    public void setH5PayUrl(String h5PayUrl) {
        this.h5PayUrl = h5PayUrl;
    }

    public String getH5PayReferer() {
        return h5PayReferer;
    }

    public void setH5PayReferer(String h5PayReferer) {
        this.h5PayReferer = h5PayReferer;
    }
}
