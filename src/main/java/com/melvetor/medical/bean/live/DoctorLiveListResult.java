/*
 * Describes one live-broadcast entry as a Serializable bean with a getter and setter per field.
 * Strings hold ids, names, titles, images and the playback address. Primitive ints and a long hold
 * status, type, time and counter values. Many other fields are typed Object, so they accept any
 * value and give it back unchanged. Each accessor only reads or writes its own field, so nothing
 * keeps related fields consistent.
 */
package com.melvetor.medical.bean.live;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the field list changes the derived one.
 * Serialization succeeds only if every non-null Object field holds a serializable value.
 */
public class DoctorLiveListResult implements Serializable {

    private String liveId;
    private String relationId;
    private int relationType;
    /**
     * Object-typed fields hold whatever the setter received, including null. Code reading them
     * must check the runtime type before casting, or a ClassCastException follows.
     */
    private Object delDoctorId;
    private String fullName;
    private String coverImg;
    /**
     * Three separate label fields rather than a list, so a fourth label would need a new field
     * with its own accessors.
     */
    private String label1;
    private String label2;
    private String label3;
    private Object introduction;
    private String liveTitle;
    /**
     * Unlike liveBeginTime and liveEndTime, which are Object, this time is a long that defaults to
     * 0. Code comparing these times must convert the Object ones first.
     */
    private long liveTime;
    private int liveStatus;
    private Object liveType;
    private Object jumpType;
    private Object liveBeginTime;
    private Object liveEndTime;
    /**
     * A primitive int, so an absent value reads as 0, the same as an explicit 0.
     */
    private int videoType;
    private Object pushUrl;
    private Object pushStatus;
    /**
     * liveUrl and pushUrl are Object while playbackUrl is a String, so only playbackUrl can be
     * used as text without a cast.
     */
    private Object liveUrl;
    private String playbackUrl;
    private Object giftNumbers;
    private Object giftPersonNumber;
    /**
     * The play, favorite and like counters are ints that start at 0. giftNumbers, giftPersonNumber
     * and subscribeNumber are Object and start as null.
     */
    private int playNumber;
    private int favoriteNumber;
    private int likeNumber;
    private Object subscribeNumber;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public Object getDelDoctorId() {
        return delDoctorId;
    }

    public void setDelDoctorId(Object delDoctorId) {
        this.delDoctorId = delDoctorId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getLabel1() {
        return label1;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    public String getLabel3() {
        return label3;
    }

    public void setLabel3(String label3) {
        this.label3 = label3;
    }

    public Object getIntroduction() {
        return introduction;
    }

    public void setIntroduction(Object introduction) {
        this.introduction = introduction;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public Object getLiveType() {
        return liveType;
    }

    public void setLiveType(Object liveType) {
        this.liveType = liveType;
    }

    public Object getJumpType() {
        return jumpType;
    }

    public void setJumpType(Object jumpType) {
        this.jumpType = jumpType;
    }

    public Object getLiveBeginTime() {
        return liveBeginTime;
    }

    public void setLiveBeginTime(Object liveBeginTime) {
        this.liveBeginTime = liveBeginTime;
    }

    public Object getLiveEndTime() {
        return liveEndTime;
    }

    public void setLiveEndTime(Object liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public Object getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(Object pushUrl) {
        this.pushUrl = pushUrl;
    }

    public Object getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(Object pushStatus) {
        this.pushStatus = pushStatus;
    }

    public Object getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(Object liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public Object getGiftNumbers() {
        return giftNumbers;
    }

    public void setGiftNumbers(Object giftNumbers) {
        this.giftNumbers = giftNumbers;
    }

    public Object getGiftPersonNumber() {
        return giftPersonNumber;
    }

    public void setGiftPersonNumber(Object giftPersonNumber) {
        this.giftPersonNumber = giftPersonNumber;
    }

    public int getPlayNumber() {
        return playNumber;
    }

    public void setPlayNumber(int playNumber) {
        this.playNumber = playNumber;
    }

    public int getFavoriteNumber() {
        return favoriteNumber;
    }

    public void setFavoriteNumber(int favoriteNumber) {
        this.favoriteNumber = favoriteNumber;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public Object getSubscribeNumber() {
        return subscribeNumber;
    }

    public void setSubscribeNumber(Object subscribeNumber) {
        this.subscribeNumber = subscribeNumber;
    }
}
