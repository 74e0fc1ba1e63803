/*
 * One type and text pair from the about page.
 */
package com.melvetor.medical.bean;

/**
 * 关于我们的一项信息
 */
public class AboutInfoResult {

    private String type;
    private String info;

    public String getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }
}
