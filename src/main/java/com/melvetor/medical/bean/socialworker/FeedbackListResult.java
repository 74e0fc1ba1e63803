/*
 * Holds one feedback entry and any reply to it as a mutable JavaBean, with a private field plus a
 * getter and setter for each value. The submitter's values, the reply values and the handling
 * status are independent fields, so setting a reply does not change dealWithStatus or
 * replyReadStatus. Reply values are typed as Object, so they read as null until set and can hold
 * any type.
 */
package com.melvetor.medical.bean.socialworker;

import java.util.List;

public class FeedbackListResult {

    /**
     * Ids here are mixed: this one, regionId and communityId are Strings, while dwellerId,
     * replyUserId and createBy are Object.
     */
    private String opinionFeedbackId;
    private Object dwellerId;
    private String dwellerContactPhone;
    private String dwellerName;
    private String title;
    private String feedbackContent;
    /**
     * replyContent and replyTime are Object, not String or long, so a caller reading them must
     * check the runtime type, for example with instanceof, before casting.
     */
    private Object replyContent;
    private Object replyTime;
    /**
     * replyType, dealWithStatus and submitType are ints with no codes defined in this class; unset
     * ones read 0, which cannot be told apart from a stored 0.
     */
    private int replyType;
    private String regionId;
    private int dealWithStatus;
    private Object replyUserId;
    /**
     * satisfaction and replyReadStatus stay null until set, unlike the int status fields, so null
     * here can mark a missing value.
     */
    private Object satisfaction;
    private Object replyReadStatus;
    private String communityId;
    private int submitType;
    private Object createBy;
    /**
     * Unlike replyTime, the creation time is a primitive long and reads 0 when unset.
     */
    private long createTime;
    private Object replyUserRealname;
    /**
     * The list reference is stored and returned as is, so edits made through the getter's result
     * change this object's list; it may be null.
     */
    private List<String> imgList;

    public String getOpinionFeedbackId() {
        return opinionFeedbackId;
    }

    public void setOpinionFeedbackId(String opinionFeedbackId) {
        this.opinionFeedbackId = opinionFeedbackId;
    }

    public Object getDwellerId() {
        return dwellerId;
    }

    public void setDwellerId(Object dwellerId) {
        this.dwellerId = dwellerId;
    }

    public String getDwellerContactPhone() {
        return dwellerContactPhone;
    }

    public void setDwellerContactPhone(String dwellerContactPhone) {
        this.dwellerContactPhone = dwellerContactPhone;
    }

    public String getDwellerName() {
        return dwellerName;
    }

    public void setDwellerName(String dwellerName) {
        this.dwellerName = dwellerName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public Object getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(Object replyContent) {
        this.replyContent = replyContent;
    }

    public Object getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(Object replyTime) {
        this.replyTime = replyTime;
    }

    public int getReplyType() {
        return replyType;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public int getDealWithStatus() {
        return dealWithStatus;
    }

    public void setDealWithStatus(int dealWithStatus) {
        this.dealWithStatus = dealWithStatus;
    }

    public Object getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(Object replyUserId) {
        this.replyUserId = replyUserId;
    }

    public Object getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(Object satisfaction) {
        this.satisfaction = satisfaction;
    }

    public Object getReplyReadStatus() {
        return replyReadStatus;
    }

    public void setReplyReadStatus(Object replyReadStatus) {
        this.replyReadStatus = replyReadStatus;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public int getSubmitType() {
        return submitType;
    }

    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getReplyUserRealname() {
        return replyUserRealname;
    }

    public void setReplyUserRealname(Object replyUserRealname) {
        this.replyUserRealname = replyUserRealname;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
