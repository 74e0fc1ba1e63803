/*
 * Read-only family record with a password, a creator user id and a family id, set only by
 * reflection.
 */
package com.melvetor.medical.bean.family;

public class FamilyInfoResult {

    private String password;
    private String createUserId;
    private String familyId;

    public String getPassword() {
        return password;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getFamilyId() {
        return familyId;
    }
}
