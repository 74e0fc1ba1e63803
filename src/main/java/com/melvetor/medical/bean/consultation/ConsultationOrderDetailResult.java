/*
 * Holds the full detail of one consultation order: its number and status values, the doctor and
 * hospital, the patient, the illness description with its images, the amount, and two time values.
 * There is no logic in it. Each setter overwrites one field and each getter returns that field as
 * stored, so fields can be filled and read in any order. Primitive fields read as 0 when never
 * set, while the boxed status fields read as null, which lets callers tell a missing status from a
 * zero one.
 */
package com.melvetor.medical.bean.consultation;

import java.util.List;

public class ConsultationOrderDetailResult {

    private String orderNumber;
    private String consultId;
    private String hospitalName;
    private String doctorName;
    /**
     * A plain int code with no checking: any value is stored and returned unchanged, and 0 comes
     * back both when 0 was set and when nothing was set.
     */
    private int consultType;
    /**
     * The patient's name, age, gender and id are filled separately, and nothing here keeps them
     * consistent with each other.
     */
    private String ofpatientName;
    private int ofpatientAge;
    private int ofpatientGender;
    private String deptName;
    private String ofpatientId;
    private String doctorLevelName;
    private String doctorAvatar;
    /**
     * Held as a double, so a value such as 0.1 is only approximated in binary; round or format it
     * before showing or comparing it.
     */
    private double amount;
    private String illnessDesc;
    private String hospitalType;
    private String hospitalLevelName;
    private String doctorId;
    private String doctorTitle;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so a change made
     * through either reference shows up here; it is null until set.
     */
    private List<String> imgList;
    private String customerServicePhone;
    /**
     * A long that reads 0 until set; no unit or check is applied here, and nothing ties it to
     * createOrderTime.
     */
    private long orderExpirationTime;
    /**
     * Boxed so that an absent status stays null; unboxing it into an int while it is null throws
     * NullPointerException.
     */
    private Integer consultStatus;
    /**
     * Unlike the two boxed status fields around it, this one is a primitive, so an unset order
     * status reads as 0 rather than null.
     */
    private int orderStatus;
    private Integer paymentStatus;
    private long createOrderTime;
    /**
     * Typed as Object, so any value can be stored; callers must check its runtime type before
     * casting, or a wrong cast throws ClassCastException.
     */
    private Object ofpatientDiseasesHistory;

    /**
     * The accessor pair is named customerPhone while the field is customerServicePhone, so a tool
     * that maps by field name sees a different key than one that maps by getter and setter names.
     */
    public String getCustomerPhone() {
        return customerServicePhone;
    }

    public void setCustomerPhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public String getConsultId() {
        return consultId;
    }


    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }


    public long getOrderExpirationTime() {
        return orderExpirationTime;
    }

    public void setOrderExpirationTime(long orderExpirationTime) {
        this.orderExpirationTime = orderExpirationTime;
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

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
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

    public String getHospitalType() {
        return hospitalType;
    }

    public void setHospitalType(String hospitalType) {
        this.hospitalType = hospitalType;
    }

    public String getHospitalLevelName() {
        return hospitalLevelName;
    }

    public void setHospitalLevelName(String hospitalLevelName) {
        this.hospitalLevelName = hospitalLevelName;
    }

    public int getConsultType() {
        return consultType;
    }

    public void setConsultType(int consultType) {
        this.consultType = consultType;
    }

    public String getOfpatientId() {
        return ofpatientId;
    }

    public void setOfpatientId(String ofpatientId) {
        this.ofpatientId = ofpatientId;
    }

    public String getOfpatientName() {
        return ofpatientName;
    }

    public void setOfpatientName(String ofpatientName) {
        this.ofpatientName = ofpatientName;
    }

    public int getOfpatientAge() {
        return ofpatientAge;
    }

    public void setOfpatientAge(int ofpatientAge) {
        this.ofpatientAge = ofpatientAge;
    }

    public int getOfpatientGender() {
        return ofpatientGender;
    }

    public void setOfpatientGender(int ofpatientGender) {
        this.ofpatientGender = ofpatientGender;
    }

    public String getIllnessDesc() {
        return illnessDesc;
    }

    public void setIllnessDesc(String illnessDesc) {
        this.illnessDesc = illnessDesc;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Integer getConsultStatus() {
        return consultStatus;
    }

    public void setConsultStatus(Integer consultStatus) {
        this.consultStatus = consultStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Like orderExpirationTime, this reads 0 when unset, and no ordering between the two is
     * enforced.
     */
    public long getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(long createOrderTime) {
        this.createOrderTime = createOrderTime;
    }


    public Object getOfpatientDiseasesHistory() {
        return ofpatientDiseasesHistory;
    }

    public void setOfpatientDiseasesHistory(Object ofpatientDiseasesHistory) {
        this.ofpatientDiseasesHistory = ofpatientDiseasesHistory;
    }
}
