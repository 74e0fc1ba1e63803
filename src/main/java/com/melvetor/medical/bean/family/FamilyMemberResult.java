/*
 * Wraps a list of family members, each with a name, avatar, ids, phone, a relation code and a
 * mutable check flag. Only the nested bean is Serializable, so a single member can be serialized
 * on its own but the wrapper cannot.
 */
package com.melvetor.medical.bean.family;

import java.io.Serializable;
import java.util.List;

public class FamilyMemberResult {

    private List<MemberListBean> memberList;

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    /**
     * No serialVersionUID is declared, so adding or removing fields changes the computed default
     * and breaks reading older serialized members.
     */
    public static class MemberListBean implements Serializable {

        private String userName;
        private boolean check;
        private String userAvatar;
        private String userId;
        private String userPhone;
        private String familyId;
        private int relation;
        private String memberId;

        public String getUserName() {
            return userName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * userId is the only identity field with a setter.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getFamilyId() {
            return familyId;
        }

        public int getRelation() {
            return relation;
        }

        public String getMemberId() {
            return memberId;
        }
    }
}
