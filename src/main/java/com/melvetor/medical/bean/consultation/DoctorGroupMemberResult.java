/*
 * Holds a group's member list, each member a nested read-only record of user id, real name and
 * avatar.
 */
package com.melvetor.medical.bean.consultation;

import java.util.List;

public class DoctorGroupMemberResult {

    private List<GroupMembersBean> groupMembers;

    public List<GroupMembersBean> getGroupMembers() {
        return groupMembers;
    }

    /**
     * Static, so a member needs no outer instance.
     */
    public static class GroupMembersBean {

        private String userId;
        private String realname;
        private String avatar;

        public String getUserId() {
            return userId;
        }

        public String getRealname() {
            return realname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
