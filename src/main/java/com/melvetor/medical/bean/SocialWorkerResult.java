/*
 * Holds one organisation record together with a list of worker records as plain mutable data, with
 * no parsing, validation or computation of its own. SocialWorkerResult is the container: its two
 * setters store whatever references they are given and its getters hand the same references back,
 * so a caller that mutates the returned list changes the contents of this object. The two nested
 * static classes carry the fields of each record; they share no state with the outer instance and
 * can be created on their own.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither field is initialised, so both getters return null until the matching setter has been
 * called; callers iterating getSocialWorkerList must handle null as well as an empty list.
 */
public class SocialWorkerResult {

    private SocialWorkerOrgBean socialWorkerOrg;
    /**
     * Stored as the caller's own list instance, not a copy; no ordering, size limit or duplicate
     * check is applied to it.
     */
    private List<SocialWorkerListBean> socialWorkerList;

    public SocialWorkerOrgBean getSocialWorkerOrg() {
        return socialWorkerOrg;
    }

    public void setSocialWorkerOrg(SocialWorkerOrgBean socialWorkerOrg) {
        this.socialWorkerOrg = socialWorkerOrg;
    }

    public List<SocialWorkerListBean> getSocialWorkerList() {
        return socialWorkerList;
    }

    public void setSocialWorkerList(List<SocialWorkerListBean> socialWorkerList) {
        this.socialWorkerList = socialWorkerList;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing SocialWorkerResult and an org
     * record can be built and passed around independently.
     */
    public static class SocialWorkerOrgBean {

        /**
         * Nothing here ties this id to the socialWorkerOrgId of the entries in socialWorkerList;
         * any such match has to be checked by the caller.
         */
        private String socialWorkerOrgId;
        private String orgName;
        private String orgType;
        private String orgLegalPerson;
        private String orgAdministrator;
        private String contactPhone;
        private String socialCreditCode;
        private String registerAddress;
        private String registerOrg;
        /**
         * Primitive long, so an unset value reads back as 0 rather than null; the value is stored
         * exactly as given, with no unit conversion and no check that it precedes
         * certificateEndDate.
         */
        private long certificateBeginDate;
        private long certificateEndDate;
        private String businessScope;
        /**
         * Defaults to 0.0 and evaluationNum to 0, so a record never given ratings cannot be told
         * apart from one explicitly set to zero. The two are independent fields; nothing
         * recomputes the level when the count changes.
         */
        private double evaluationLevel;
        private int evaluationNum;
        /**
         * Declared as Object, unlike the String userId in SocialWorkerListBean, so a caller
         * reading it must check or cast the runtime type before treating it as text.
         */
        private Object userId;
        /**
         * Like createTime, a primitive long that reads as 0 when never set.
         */
        private long lastEvaluationTime;
        private long createTime;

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

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public long getLastEvaluationTime() {
            return lastEvaluationTime;
        }

        public void setLastEvaluationTime(long lastEvaluationTime) {
            this.lastEvaluationTime = lastEvaluationTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Implements Serializable, so instances can go through standard Java serialization; every
     * field is a String or a primitive, which serialize without further work. Neither the outer
     * SocialWorkerResult nor SocialWorkerOrgBean declares Serializable.
     */
    public static class SocialWorkerListBean implements Serializable {

        private String socialWorkerId;
        private String realname;
        private String idcard;
        /**
         * Plain int with no range check; an unset value reads as 0, and no meaning is attached to
         * any value inside this class.
         */
        private int gender;
        /**
         * Primitive long, like graduationDate: 0 when never set, stored as given with no
         * conversion.
         */
        private long birthday;
        private String phone;
        /**
         * Same name and type as SocialWorkerOrgBean's socialWorkerOrgId, but the two are separate
         * fields; nothing here compares them or keeps them in step.
         */
        private String socialWorkerOrgId;
        private String graduationUniversity;
        private long graduationDate;
        private String highestEducation;
        private String major;
        private String residentialAddress;
        private String expertise;
        /**
         * regionId and regionName are stored separately, so setting one does not update the other.
         */
        private String regionId;
        private String regionName;
        private String socialWorkerCertificate;
        private String userId;
        /**
         * Defaults to 0.0, with evaluationNum and lastEvaluationTime defaulting to 0, so an
         * unrated worker reads back as all zeros; the three values are set independently.
         */
        private double evaluationLevel;
        private int evaluationNum;
        private long lastEvaluationTime;

        public String getSocialWorkerId() {
            return socialWorkerId;
        }

        public void setSocialWorkerId(String socialWorkerId) {
            this.socialWorkerId = socialWorkerId;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSocialWorkerOrgId() {
            return socialWorkerOrgId;
        }

        public void setSocialWorkerOrgId(String socialWorkerOrgId) {
            this.socialWorkerOrgId = socialWorkerOrgId;
        }

        public String getGraduationUniversity() {
            return graduationUniversity;
        }

        public void setGraduationUniversity(String graduationUniversity) {
            this.graduationUniversity = graduationUniversity;
        }

        public long getGraduationDate() {
            return graduationDate;
        }

        public void setGraduationDate(long graduationDate) {
            this.graduationDate = graduationDate;
        }

        public String getHighestEducation() {
            return highestEducation;
        }

        public void setHighestEducation(String highestEducation) {
            this.highestEducation = highestEducation;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getResidentialAddress() {
            return residentialAddress;
        }

        public void setResidentialAddress(String residentialAddress) {
            this.residentialAddress = residentialAddress;
        }

        public String getExpertise() {
            return expertise;
        }

        public void setExpertise(String expertise) {
            this.expertise = expertise;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getSocialWorkerCertificate() {
            return socialWorkerCertificate;
        }

        public void setSocialWorkerCertificate(String socialWorkerCertificate) {
            this.socialWorkerCertificate = socialWorkerCertificate;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public long getLastEvaluationTime() {
            return lastEvaluationTime;
        }

        public void setLastEvaluationTime(long lastEvaluationTime) {
            this.lastEvaluationTime = lastEvaluationTime;
        }
    }
}
