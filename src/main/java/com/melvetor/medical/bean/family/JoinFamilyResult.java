/*
 * Holds a single member id, which stays null until set by reflection.
 */
package com.melvetor.medical.bean.family;

public class JoinFamilyResult {

    private String memberId;

    public String getMemberId() {
        return memberId;
    }
}
