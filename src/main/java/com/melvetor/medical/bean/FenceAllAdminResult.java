/*
 * One admin who can be picked; all fields are read-only except check, which a caller can toggle.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 可选的管理员
 */
public class FenceAllAdminResult implements Serializable {

    private String userId;
    private String realname;
    private String phone;
    private String avatar;
    /**
     * A primitive boolean, so every admin starts unchecked.
     */
    private boolean check;

    public String getUserId() {
        return userId;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
