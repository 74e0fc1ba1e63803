/*
 * A Serializable doctor detail used for registration. It holds identity, avatar, title level,
 * introductions, the hospital's tenant id, name and level, skill names, two counters and an online
 * consultation flag. Avatar and doctorLevel are the only fields with setters, so they can be
 * replaced locally while the rest stay as received.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 挂号医生详情
 */
public class RegisterDoctorDetailResult implements Serializable {

    private String doctorId;
    private String realname;
    private String avatar;
    private String doctorLevel;
    private String introduce;
    private String expertiseIntroduce;
    /**
     * A primitive int, so a missing tenant id reads as 0.
     */
    private int tenantId;
    private String tenantName;
    private String tenantLevel;
    /**
     * A list of skill names that is null when absent.
     */
    private List<String> skilledName;
    /**
     * Both counters are primitive ints, so missing values show as 0.
     */
    private int receptionCount;
    private int outCallsCount;
    /**
     * 是否开通在线问诊
     */
    private int onlineConsultationEnable;

    public String getDoctorId() {
        return doctorId;
    }

    public String getRealname() {
        return realname;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Replaces the avatar address locally; null is accepted.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDoctorLevel() {
        return doctorLevel;
    }

    public void setDoctorLevel(String doctorLevel) {
        this.doctorLevel = doctorLevel;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getExpertiseIntroduce() {
        return expertiseIntroduce;
    }

    public int getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getTenantLevel() {
        return tenantLevel;
    }

    public List<String> getSkilledName() {
        return skilledName;
    }

    public int getReceptionCount() {
        return receptionCount;
    }

    public int getOutCallsCount() {
        return outCallsCount;
    }

    /**
     * An int flag with no coded values defined here; unset reads as 0.
     */
    public int getOnlineConsultationEnable() {
        return onlineConsultationEnable;
    }
}
