/*
 * Holds one family record as a mutable bean whose fields are read and written only through plain
 * getter and setter pairs. The scores and times are primitives, so unset values read as 0 rather
 * than null, and the class derives nothing from the values it holds.
 */
package com.melvetor.medical.bean.family;

public class FamilyResult {

    private String familyId;//家庭id
    private String userId;//用户id
    private String familyName;//名字
    /**
     * familyScore and familyAdditionalScore are kept apart. The class never adds them together, so
     * a caller that needs a combined score must sum the two getters itself, for example 80 + 5 =
     * 85.
     */
    private int familyScore;//家庭分数
    private int familyAdditionalScore;//家庭附加分数
    /**
     * Stored and returned exactly as given, with no hashing or formatting applied here.
     */
    private String familyPassword;//家庭口令
    /**
     * Primitive long, so an unset time reads as 0. No code here checks that the expiration time
     * comes after this creation time, or computes one from the other.
     */
    private long familyPasswordCreateTime;//口令创建时间
    private long passwordExpirationTime;//口令到期时间
    private long createTime;//创建时间

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public int getFamilyScore() {
        return familyScore;
    }

    public void setFamilyScore(int familyScore) {
        this.familyScore = familyScore;
    }

    public int getFamilyAdditionalScore() {
        return familyAdditionalScore;
    }

    public void setFamilyAdditionalScore(int familyAdditionalScore) {
        this.familyAdditionalScore = familyAdditionalScore;
    }

    public String getFamilyPassword() {
        return familyPassword;
    }

    public void setFamilyPassword(String familyPassword) {
        this.familyPassword = familyPassword;
    }

    public long getFamilyPasswordCreateTime() {
        return familyPasswordCreateTime;
    }

    public void setFamilyPasswordCreateTime(long familyPasswordCreateTime) {
        this.familyPasswordCreateTime = familyPasswordCreateTime;
    }

    public long getPasswordExpirationTime() {
        return passwordExpirationTime;
    }

    public void setPasswordExpirationTime(long passwordExpirationTime) {
        this.passwordExpirationTime = passwordExpirationTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
