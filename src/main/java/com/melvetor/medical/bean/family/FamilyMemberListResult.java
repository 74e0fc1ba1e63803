/*
 * A member count and a list of members. Each member has an avatar, nickname, location and battery
 * sharing status codes, a location name, last update time, battery level, distance, ids,
 * coordinates, phone and a mutable check flag. Only check, lat and lng have setters.
 */
package com.melvetor.medical.bean.family;

import java.util.List;

public class FamilyMemberListResult {

    /**
     * memberCount is its own field; nothing here makes it match the size of memberVOList.
     */
    private int memberCount;
    private List<MemberVOListBean> memberVOList;

    public int getMemberCount() {
        return memberCount;
    }

    public List<MemberVOListBean> getMemberVOList() {
        return memberVOList;
    }

    public static class MemberVOListBean {

        private String userAvatar;
        private String userNickName;
        private int shareLocationStatus;
        private String locationName;
        /**
         * The boxed Long, Integer and Double fields here can be null. Callers need a null test
         * before unboxing them, because unboxing null throws NullPointerException.
         */
        private Long lastUpdateTime;
        private int shareBatteryStatus;
        private Integer phoneBattery;
        private String userId;
        private String distance;
        private String memberId;
        /**
         * Unlike the primitive coordinates in ExamOrgResult, a null here tells a missing position
         * apart from 0.0. setLat and setLng can replace each value independently.
         */
        private Double lat;
        private Double lng;
        private String userPhone;
        private boolean check;

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public int getShareLocationStatus() {
            return shareLocationStatus;
        }

        public String getLocationName() {
            return locationName;
        }

        public Long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public int getShareBatteryStatus() {
            return shareBatteryStatus;
        }

        public Integer getPhoneBattery() {
            return phoneBattery;
        }

        public String getUserId() {
            return userId;
        }

        public String getDistance() {
            return distance;
        }

        public String getMemberId() {
            return memberId;
        }

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public Double getLng() {
            return lng;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
