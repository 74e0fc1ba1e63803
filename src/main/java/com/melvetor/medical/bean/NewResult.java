/*
 * A health-news detail with title and content strings and no setters.
 */
package com.melvetor.medical.bean;

/**
 * 健康资讯详情
 */
public class NewResult {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
