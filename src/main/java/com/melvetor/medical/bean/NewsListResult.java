/*
 * One health-news list entry with id, title, source, picture and publish time.
 */
package com.melvetor.medical.bean;

/**
 * 健康资讯
 */
public class NewsListResult {

    private String healthNewsId;
    private String title;
    private String source;
    private String picture;
    /**
     * A primitive long, so a missing publish time stays 0.
     */
    private long publishTime;

    public String getHealthNewsId() {
        return healthNewsId;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getPicture() {
        return picture;
    }

    public long getPublishTime() {
        return publishTime;
    }
}
