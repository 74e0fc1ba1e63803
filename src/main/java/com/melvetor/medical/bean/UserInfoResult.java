/*
 * The user's name, avatar URL and two binding flags for the profile page, read-only.
 */
package com.melvetor.medical.bean;

/**
 * 我的页面的用户信息
 */
public class UserInfoResult {

    private String name;
    /**
     * 头像
     */
    private String url;
    /**
     * QQ 是否绑定
     */
    private int qq;
    /**
     * 微信是否绑定
     */
    private int wx;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * qq and wx are int flags whose set value is not defined here; both read 0 when absent.
     */
    public int getQq() {
        return qq;
    }

    public int getWx() {
        return wx;
    }
}
