/*
 * Describes one family member who can be chosen for a fence and can nest further members and
 * admins, forming a tree; check and the two lists are the only writable fields.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 围栏可选的家人
 */
public class FenceAllFamilyResult implements Serializable {

    private String userId;
    private String dwellerContactId;
    private String contactName;
    private String contactPhone;
    private String idCard;
    private String realname;
    private String relationTypeName;
    /**
     * userAge and userGender are primitives, so they read 0 when unset, and 0 is outside the 1 and
     * 2 gender codes.
     */
    private int userAge;
    /**
     * 1男 2女
     */
    private int userGender;
    /**
     * Same type as the outer class, so walking it must recurse and treat null or empty lists as
     * leaves.
     */
    private List<FenceAllFamilyResult> familyList;
    /**
     * Admin candidates reuse FenceAllAdminResult, each with its own check flag.
     */
    private List<FenceAllAdminResult> adminList;
    private boolean check;

    public String getUserId() {
        return userId;
    }

    public String getDwellerContactId() {
        return dwellerContactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRealname() {
        return realname;
    }

    public String getRelationTypeName() {
        return relationTypeName;
    }

    public int getUserAge() {
        return userAge;
    }

    public int getUserGender() {
        return userGender;
    }

    public List<FenceAllFamilyResult> getFamilyList() {
        return familyList;
    }

    public void setFamilyList(List<FenceAllFamilyResult> familyList) {
        this.familyList = familyList;
    }

    public List<FenceAllAdminResult> getAdminList() {
        return adminList;
    }

    public void setAdminList(List<FenceAllAdminResult> adminList) {
        this.adminList = adminList;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
