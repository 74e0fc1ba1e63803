/*
 * Read-only pair of a URL and an onlinezxId returned after submission.
 */
package com.melvetor.medical.bean;

/**
 * 提交病情的结果
 */
public class CommitConditionResult {

    private String url;
    private String onlinezxId;

    public String getUrl() {
        return url;
    }

    public String getOnlinezxId() {
        return onlinezxId;
    }
}
