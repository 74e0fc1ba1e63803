/*
 * Holds the code string returned from authorization, set once and read through getCode.
 */
package com.melvetor.medical.event;

/**
 * 微信授权返回的 code
 */
public class WeChatAuthCodeEvent {

    private String code;

    public WeChatAuthCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
