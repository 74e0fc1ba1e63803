/*
 * Read-only profile: avatar, name, user name, and two int binding flags, qqBound and wxBound.
 */
package com.melvetor.medical.bean.user;

public class UserProfileResult {

    /**
     * The flags are ints rather than booleans, so whatever code the source sends passes through
     * unchanged.
     */
    private int qqBound;
    private int wxBound;
    private String avatar;
    private String name;
    private String userName;

    public int getQqBound() {
        return qqBound;
    }

    public int getWxBound() {
        return wxBound;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }
}
