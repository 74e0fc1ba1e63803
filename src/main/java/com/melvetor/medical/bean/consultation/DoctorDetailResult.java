/*
 * Describes one doctor: identity, title and level, hospital and department, group and tenant,
 * expertise list, announcement and intro, summary figures, and a price plus a status for each way
 * of consulting. The ways of consulting are image, voice and video, and a family option that also
 * has a cycle. It is a plain holder with no logic: setters overwrite fields and getters return
 * them as stored. It implements Serializable, and every field is a primitive, a String or a String
 * array, so an instance can pass through Java serialization whole.
 */
package com.melvetor.medical.bean.consultation;

import java.io.Serializable;

public class DoctorDetailResult implements Serializable {

    /**
     * The family option is a price, a status code and a cycle count. All three read 0 when unset,
     * so a status of 0 cannot be told apart from a missing one.
     */
    private double familyPrice;
    private int familyStatus;
    private int familyCycle;
    private String groupId;
    private String groupName;
    private String deptName;
    /**
     * An int, unlike the String ids around it, so an unset tenant reads as 0 rather than null.
     */
    private int tenantId;
    private String hospitalLevelName;
    private String hospitalType;
    private String doctorId;
    private String doctorName;
    private String doctorLevelName;
    /**
     * The array is kept by reference. Elements the caller changes after calling the setter, or
     * after getting the array, show up in this object; it is null until set.
     */
    private String[] doctorExpertiseList;
    private String doctorAnnouncement;
    private String doctorAvatar;
    private String doctorTitle;
    /**
     * These three figures are held as text. Any arithmetic or numeric sort needs the caller to
     * parse them first, and a non-numeric value will fail that parse.
     */
    private String consultCount;
    /**
     * Typed as String here, while the grade on DoctorEvaluationResult is a double, so moving a
     * grade between the two classes needs a conversion.
     */
    private String consultGrade;
    private String replySpeed;
    private String hospitalName;
    /**
     * Each channel has a price here and a status code below in the same order: image, voice,
     * video. Reading one channel means taking its price and status together.
     */
    private double imagePrice;
    private double voicePrice;
    private double videoPrice;
    /**
     * Status codes default to 0 when unset, the same as a price of 0.0 above, so an unset channel
     * and one explicitly set to 0 look the same.
     */
    private int imageStatus;
    private int voiceStatus;
    private int videoStatus;
    private String doctorIntro;

    public double getFamilyPrice() {
        return familyPrice;
    }

    public void setFamilyPrice(double familyPrice) {
        this.familyPrice = familyPrice;
    }

    public int getFamilyStatus() {
        return familyStatus;
    }

    public void setFamilyStatus(int familyStatus) {
        this.familyStatus = familyStatus;
    }

    public int getFamilyCycle() {
        return familyCycle;
    }

    public void setFamilyCycle(int familyCycle) {
        this.familyCycle = familyCycle;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public String getHospitalLevelName() {
        return hospitalLevelName;
    }

    public void setHospitalLevelName(String hospitalLevelName) {
        this.hospitalLevelName = hospitalLevelName;
    }

    public String getHospitalType() {
        return hospitalType;
    }

    public void setHospitalType(String hospitalType) {
        this.hospitalType = hospitalType;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorLevelName() {
        return doctorLevelName;
    }

    public void setDoctorLevelName(String doctorLevelName) {
        this.doctorLevelName = doctorLevelName;
    }

    /**
     * Returns the stored array itself rather than a copy.
     */
    public String[] getDoctorExpertiseList() {
        return doctorExpertiseList;
    }

    /**
     * Stores the given array without copying it.
     */
    public void setDoctorExpertiseList(String[] doctorExpertiseList) {
        this.doctorExpertiseList = doctorExpertiseList;
    }

    public String getDoctorAnnouncement() {
        return doctorAnnouncement;
    }

    public void setDoctorAnnouncement(String doctorAnnouncement) {
        this.doctorAnnouncement = doctorAnnouncement;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public String getConsultCount() {
        return consultCount;
    }

    public void setConsultCount(String consultCount) {
        this.consultCount = consultCount;
    }

    public String getConsultGrade() {
        return consultGrade;
    }

    public void setConsultGrade(String consultGrade) {
        this.consultGrade = consultGrade;
    }

    public String getReplySpeed() {
        return replySpeed;
    }

    public void setReplySpeed(String replySpeed) {
        this.replySpeed = replySpeed;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public double getImagePrice() {
        return imagePrice;
    }

    public void setImagePrice(double imagePrice) {
        this.imagePrice = imagePrice;
    }

    public double getVoicePrice() {
        return voicePrice;
    }

    public void setVoicePrice(double voicePrice) {
        this.voicePrice = voicePrice;
    }

    public double getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(double videoPrice) {
        this.videoPrice = videoPrice;
    }

    public int getImageStatus() {
        return imageStatus;
    }

    public void setImageStatus(int imageStatus) {
        this.imageStatus = imageStatus;
    }

    public int getVoiceStatus() {
        return voiceStatus;
    }

    public void setVoiceStatus(int voiceStatus) {
        this.voiceStatus = voiceStatus;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public String getDoctorIntro() {
        return doctorIntro;
    }

    public void setDoctorIntro(String doctorIntro) {
        this.doctorIntro = doctorIntro;
    }
}
