/*
 * Read-only id and name of a doctor group; nothing in the class assigns them.
 */
package com.melvetor.medical.bean.consultation;

public class DoctorGroupInfoResult {

    private String groupId;
    private String groupName;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
