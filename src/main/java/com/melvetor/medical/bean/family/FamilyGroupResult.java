/*
 * A family group with its id, name, user id and member list, plus a mutable check flag on the
 * group and another on each member. The two levels of flag are independent fields: setting the
 * group's flag changes no member's flag, and nothing here keeps them in step.
 */
package com.melvetor.medical.bean.family;

import java.util.List;

public class FamilyGroupResult {

    private String familyId;
    private boolean check;
    private String userId;
    /**
     * getMemberList returns this list itself, so flipping a member's check through it changes this
     * group's state.
     */
    private List<MemberListBean> memberList;
    private String familyName;

    public String getFamilyId() {
        return familyId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getUserId() {
        return userId;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public String getFamilyName() {
        return familyName;
    }

    public static class MemberListBean {

        private String userId;
        private int relation;
        private String memberId;
        private String familyId;
        private String userAvatar;
        /**
         * Each member holds both a real name and a nickname; no fallback between them is done
         * here.
         */
        private String userRealname;
        private String userNickName;
        private boolean check;

        public String getUserId() {
            return userId;
        }

        public int getRelation() {
            return relation;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getFamilyId() {
            return familyId;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserRealname() {
            return userRealname;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
