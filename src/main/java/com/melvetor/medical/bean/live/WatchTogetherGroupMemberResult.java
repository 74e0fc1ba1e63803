/*
 * Wraps the member list of a group, where each GroupMembersBean carries a user id, a realname, an
 * avatar and an int roomOwner code. The list is null when nothing has assigned it, so callers must
 * check it before iterating.
 */
package com.melvetor.medical.bean.live;

import java.util.List;

public class WatchTogetherGroupMemberResult {

    private List<GroupMembersBean> groupMembers;

    public List<GroupMembersBean> getGroupMembers() {
        return groupMembers;
    }

    public static class GroupMembersBean {

        private String userId;
        private String realname;
        private String avatar;
        private int roomOwner;

        public String getUserId() {
            return userId;
        }

        public String getRealname() {
            return realname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getRoomOwner() {
            return roomOwner;
        }
    }
}
