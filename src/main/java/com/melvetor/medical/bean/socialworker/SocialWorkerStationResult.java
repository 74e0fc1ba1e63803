/*
 * Holds the profile of one social worker organisation as a mutable JavaBean, with a private field
 * and a getter and setter for each value. Registration values, certificate dates, rating values
 * and images sit side by side with no checks between them. The evaluation average and count are
 * plain fields, so nothing here recomputes evaluationLevel when evaluationNum changes.
 */
package com.melvetor.medical.bean.socialworker;

import java.util.List;

public class SocialWorkerStationResult {

    private String socialWorkerOrgId;
    private String orgName;
    private String orgType;
    private String orgLegalPerson;
    private String orgAdministrator;
    private String contactPhone;
    /**
     * Object while contactPhone is a String, so a caller must test its runtime type before using
     * it as text.
     */
    private Object contactIdcard;
    private String socialCreditCode;
    private String registerAddress;
    private String registerOrg;
    /**
     * Both certificate dates are longs that read 0 until set; no method checks that the begin date
     * comes before the end date.
     */
    private long certificateBeginDate;
    private long certificateEndDate;
    private String businessScope;
    /**
     * A double set directly; for example, after ratings of 4 and 5 it is 4.5 only if a caller
     * stores 4.5, since it is not derived from evaluationNum.
     */
    private double evaluationLevel;
    /**
     * An int count that reads 0 until set; changing it does not change evaluationLevel or
     * lastEvaluationTime.
     */
    private int evaluationNum;
    private String userId;
    /**
     * Object, unlike the long date fields above, so it can be null and needs a type check before
     * casting.
     */
    private Object lastEvaluationTime;
    private Object regionId;
    /**
     * Object rather than a String or byte array; its stored type is whatever the setter was given.
     */
    private Object wxCodeImg;
    private long createTime;
    /**
     * The list reference is kept and returned without a copy, so changes made through either side
     * show in both; it is null until set.
     */
    private List<String> imgList;

    public String getSocialWorkerOrgId() {
        return socialWorkerOrgId;
    }

    public void setSocialWorkerOrgId(String socialWorkerOrgId) {
        this.socialWorkerOrgId = socialWorkerOrgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getOrgLegalPerson() {
        return orgLegalPerson;
    }

    public void setOrgLegalPerson(String orgLegalPerson) {
        this.orgLegalPerson = orgLegalPerson;
    }

    public String getOrgAdministrator() {
        return orgAdministrator;
    }

    public void setOrgAdministrator(String orgAdministrator) {
        this.orgAdministrator = orgAdministrator;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public Object getContactIdcard() {
        return contactIdcard;
    }

    public void setContactIdcard(Object contactIdcard) {
        this.contactIdcard = contactIdcard;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getRegisterOrg() {
        return registerOrg;
    }

    public void setRegisterOrg(String registerOrg) {
        this.registerOrg = registerOrg;
    }

    public long getCertificateBeginDate() {
        return certificateBeginDate;
    }

    public void setCertificateBeginDate(long certificateBeginDate) {
        this.certificateBeginDate = certificateBeginDate;
    }

    public long getCertificateEndDate() {
        return certificateEndDate;
    }

    public void setCertificateEndDate(long certificateEndDate) {
        this.certificateEndDate = certificateEndDate;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public double getEvaluationLevel() {
        return evaluationLevel;
    }

    public void setEvaluationLevel(double evaluationLevel) {
        this.evaluationLevel = evaluationLevel;
    }

    public int getEvaluationNum() {
        return evaluationNum;
    }

    public void setEvaluationNum(int evaluationNum) {
        this.evaluationNum = evaluationNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getLastEvaluationTime() {
        return lastEvaluationTime;
    }

    public void setLastEvaluationTime(Object lastEvaluationTime) {
        this.lastEvaluationTime = lastEvaluationTime;
    }

    public Object getRegionId() {
        return regionId;
    }

    public void setRegionId(Object regionId) {
        this.regionId = regionId;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public Object getWxCodeImg() {
        return wxCodeImg;
    }

    public void setWxCodeImg(Object wxCodeImg) {
        this.wxCodeImg = wxCodeImg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
