/*
 * Holds the code string returned from login, fixed at construction and read through getCode.
 */
package com.melvetor.medical.event;

/**
 * 微信登录返回的 code
 */
public class WeChatLoginCodeEvent {

    private String code;

    public WeChatLoginCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
