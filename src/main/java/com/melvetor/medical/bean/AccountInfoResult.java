/*
 * Carries the user's profile as returned by the server. It is Serializable so it can ride in an
 * Intent or Bundle. setAvatar is its only setter, so the avatar is the one field callers can
 * change after loading.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 账户信息
 */
public class AccountInfoResult implements Serializable {

    private String userName;
    private String realname;
    private String idcard;
    private String phone;
    private String avatar;
    private String tenantName;
    /**
     * 1男 2女
     */
    private Integer gender;
    /**
     * Primitive, so a missing age reads as 0.
     */
    private int age;
    /**
     * 实名认证状态
     */
    private Integer realnameAuthentication;

    public String getUserName() {
        return userName;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTenantName() {
        return tenantName;
    }

    public Integer getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public Integer getRealnameAuthentication() {
        return realnameAuthentication;
    }
}
