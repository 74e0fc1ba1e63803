/*
 * Keeps only the resultStatus entry of the map that an Alipay payment call returns.
 */
package com.melvetor.medical.bean;

import java.util.Map;

/**
 * 支付宝支付的返回结果, 由支付接口返回的 Map 构造
 */
public class AliPayResult {

    /**
     * 9000 支付成功
     */
    private String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus null, as does a map that lacks the key.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
