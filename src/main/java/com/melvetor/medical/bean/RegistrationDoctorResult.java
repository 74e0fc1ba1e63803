/*
 * Holds one doctor record as private fields with matching getters and setters and no logic,
 * validation or defaults beyond Java's own: null for references and 0 for the int fields. Each
 * setter stores its argument and each getter returns it unchanged, so no call order is needed and
 * an instance may be filled only partly. Because the class implements Serializable, an instance
 * can go through Java object serialization as long as every value placed in its Object-typed
 * fields is itself serializable.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * Only accessors are declared, so equals, hashCode and toString come from Object, and two
 * instances holding equal values still compare unequal.
 */
public class RegistrationDoctorResult implements Serializable {
    /**
     * Fields typed Object, such as this one and id, accept a value of any class, so readers must
     * check or cast it; a non-serializable value in any of them makes serializing the whole object
     * throw NotSerializableException.
     */
    private Object timeStamp;
    private Object id;
    private String doctorCode;
    private String doctorName;
    private String officeCode;
    private String officeName;
    private String doctorIntro;
    private String doctorPost;
    private Object pinYin;
    private Object wuBi;
    private Object yiJiDM;
    private Object yiJiMC;
    private Object erJiksdm;
    private Object erJiksmc;
    /**
     * Text fields such as feedback, enquiryVolume and isNumber stay as String; nothing here parses
     * or checks them, so an empty or non-numeric value is kept as given.
     */
    private String feedback;
    private String enquiryVolume;
    private String orgName;
    private String doctorSkilledName;
    /**
     * type, startTime and endTime are primitives: they can never be null, and an unset one reads
     * as 0, which cannot be told apart from an explicit 0.
     */
    private int type;
    private Object czType;
    /**
     * The setters do not relate startTime to endTime; for example setStartTime(900) followed by
     * setEndTime(800) stores both values as passed.
     */
    private int startTime;
    private int endTime;
    private String isNumber;
    private Object param;
    private String titleId;

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public Object getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getDoctorIntro() {
        return doctorIntro;
    }

    public void setDoctorIntro(String doctorIntro) {
        this.doctorIntro = doctorIntro;
    }

    public String getDoctorPost() {
        return doctorPost;
    }

    public void setDoctorPost(String doctorPost) {
        this.doctorPost = doctorPost;
    }

    public Object getPinYin() {
        return pinYin;
    }

    public void setPinYin(Object pinYin) {
        this.pinYin = pinYin;
    }

    public Object getWuBi() {
        return wuBi;
    }

    public void setWuBi(Object wuBi) {
        this.wuBi = wuBi;
    }

    public Object getYiJiDM() {
        return yiJiDM;
    }

    public void setYiJiDM(Object yiJiDM) {
        this.yiJiDM = yiJiDM;
    }

    public Object getYiJiMC() {
        return yiJiMC;
    }

    public void setYiJiMC(Object yiJiMC) {
        this.yiJiMC = yiJiMC;
    }

    public Object getErJiksdm() {
        return erJiksdm;
    }

    public void setErJiksdm(Object erJiksdm) {
        this.erJiksdm = erJiksdm;
    }

    public Object getErJiksmc() {
        return erJiksmc;
    }

    public void setErJiksmc(Object erJiksmc) {
        this.erJiksmc = erJiksmc;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getEnquiryVolume() {
        return enquiryVolume;
    }

    public void setEnquiryVolume(String enquiryVolume) {
        this.enquiryVolume = enquiryVolume;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getDoctorSkilledName() {
        return doctorSkilledName;
    }

    public void setDoctorSkilledName(String doctorSkilledName) {
        this.doctorSkilledName = doctorSkilledName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getCzType() {
        return czType;
    }

    public void setCzType(Object czType) {
        this.czType = czType;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getIsNumber() {
        return isNumber;
    }

    public void setIsNumber(String isNumber) {
        this.isNumber = isNumber;
    }

    public Object getParam() {
        return param;
    }

    /**
     * Like every setter in the class, it overwrites the field outright, so passing null clears it
     * and the earlier value is lost.
     */
    public void setParam(Object param) {
        this.param = param;
    }
}
