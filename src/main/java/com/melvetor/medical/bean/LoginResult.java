/*
 * Holds a login response: a token, a token head, an IM token and the signed-in user. UserBean is
 * nested and Serializable like its owner, so the whole result can be serialized together. Phone
 * and avatar are the only user fields with setters, so they can change locally after login while
 * the id and name stay as received.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 登录结果
 */
public class LoginResult implements Serializable {

    private String token;
    private String tokenHead;
    private String imToken;
    /**
     * May be null until a user object is supplied or set.
     */
    private UserBean user;

    public String getToken() {
        return token;
    }

    public String getTokenHead() {
        return tokenHead;
    }

    public String getImToken() {
        return imToken;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Replaces the whole user object; the tokens are left unchanged.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean implements Serializable {

        private String userId;
        private String name;
        private String phone;
        private String avatar;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Changes only the local copy of the phone number.
         */
        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
