/*
 * Holds the code string returned from binding, set once in the constructor.
 */
package com.melvetor.medical.event;

/**
 * 微信绑定返回的 code
 */
public class WeChatBindCodeEvent {

    private String code;

    public WeChatBindCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
