/*
 * Wraps a user's id, name and avatar with a check flag, the only value that can change after
 * construction.
 */
package com.melvetor.medical.bean.medicine;

public class MedicineUserResult {

    private String userId;
    private boolean check;
    private String userName;
    private String avatar;

    /**
     * Parameter order is userId, userName, avatar, check; userName and avatar are both Strings, so
     * swapping them still compiles.
     */
    public MedicineUserResult(String userId, String userName, String avatar, boolean check) {
        this.userId = userId;
        this.userName = userName;
        this.avatar = avatar;
        this.check = check;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }
}
