/*
 * A user found by phone number, with identity fields, a sex code and a guardian's name, phone and
 * ID card, all read-only once filled.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 按手机号查到的用户
 */
public class SysUserResult implements Serializable {

    private String familyId;
    private String name;
    private String phone;
    private String idCard;
    /**
     * relation is text here, while SmsServiceFamilyResult stores relation as an int code, so the
     * two cannot be compared directly.
     */
    private String relation;
    /**
     * 1男 2女
     */
    private int sex;
    /**
     * The three guardian fields are separate strings, and any of them may be null when not
     * supplied.
     */
    private String guardianName;
    private String guardianPhone;
    private String guardianIdCard;

    public String getFamilyId() {
        return familyId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRelation() {
        return relation;
    }

    public int getSex() {
        return sex;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public String getGuardianPhone() {
        return guardianPhone;
    }

    public String getGuardianIdCard() {
        return guardianIdCard;
    }
}
