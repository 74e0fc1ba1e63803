/*
 * Wraps one authInfo string for Alipay authorization, readable only through getAuthInfo.
 */
package com.melvetor.medical.bean.wallet;

public class AliPayAuthInfoResult {

    private String authInfo;

    public String getAuthInfo() {
        return authInfo;
    }
}
