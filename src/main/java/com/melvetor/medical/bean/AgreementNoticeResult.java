/*
 * A privacy agreement update notice with its title, content and whether the user has agreed.
 */
package com.melvetor.medical.bean;

/**
 * 隐私协议更新通知
 */
public class AgreementNoticeResult {

    /**
     * 1已同意
     */
    private int agreeStatus;
    private String title;
    private String content;

    public int getAgreeStatus() {
        return agreeStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
