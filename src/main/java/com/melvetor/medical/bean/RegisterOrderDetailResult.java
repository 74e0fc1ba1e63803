/*
 * Holds one registration order's full detail as data: the patient, the visit slot, the hospital,
 * department and doctor, order and payment state, refund values, and the bar code and H5 payment
 * values. Every field except orderStatus has only a getter. Those fields can therefore only be
 * filled from outside the class by reflection. setOrderStatus is the one way code can change the
 * object once it exists.
 */
package com.melvetor.medical.bean;

/**
 * 挂号订单详情
 */
public class RegisterOrderDetailResult {

    /**
     * A boxed Long, so it can be null when no value is supplied, unlike the primitive fields
     * below, which read 0 when absent.
     */
    private Long hisRegOrderId;
    private String patientName;
    /**
     * 1男 2女
     */
    private int patientGender;
    private int patientAge;
    private String patientIdcard;
    private String patientCardNo;
    /**
     * visitingDate, paymentTime, takeNumberTime and unpaidExpiredTime are plain longs with no unit
     * or epoch given here, and each reads 0 when absent.
     */
    private long visitingDate;
    /**
     * 1上午 2下午
     */
    private int visitingTimeFlag;
    private String visitingTimePoint;
    private String hospitalName;
    private String deptName;
    private String doctorName;
    /**
     * The fee is kept as text, not a number, so any arithmetic on it needs a parse first.
     */
    private String regFee;
    /**
     * orderStatus and paymentStatus are raw int codes whose values this class does not define; 0
     * is also what an absent value reads as.
     */
    private int orderStatus;
    private int paymentStatus;
    private long paymentTime;
    private long takeNumberTime;
    private String hisOrderNo;
    private String medicalNotice;
    private String barCodeContent;
    private String barCodeTips;
    /**
     * 未支付订单的过期时间
     */
    private long unpaidExpiredTime;
    private int refundDays;
    /**
     * 1可退号
     */
    private int returnRegStatus;
    /**
     * h5PayUrl and h5PayReferer are stored as a pair; the same two fields appear in
     * SaveRegistrationOrderResult.
     */
    private String h5PayUrl;
    private String h5PayReferer;

    public Long getHisRegOrderId() {
        return hisRegOrderId;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getPatientGender() {
        return patientGender;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getPatientIdcard() {
        return patientIdcard;
    }

    public String getPatientCardNo() {
        return patientCardNo;
    }

    public long getVisitingDate() {
        return visitingDate;
    }

    public int getVisitingTimeFlag() {
        return visitingTimeFlag;
    }

    public String getVisitingTimePoint() {
        return visitingTimePoint;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getRegFee() {
        return regFee;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * This is the only setter in the class. It changes only this in-memory object, and nothing
     * here checks the code it is given.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public long getPaymentTime() {
        return paymentTime;
    }

    public long getTakeNumberTime() {
        return takeNumberTime;
    }

    public String getHisOrderNo() {
        return hisOrderNo;
    }

    public String getMedicalNotice() {
        return medicalNotice;
    }

    public String getBarCodeContent() {
        return barCodeContent;
    }

    public String getBarCodeTips() {
        return barCodeTips;
    }

    public long getUnpaidExpiredTime() {
        return unpaidExpiredTime;
    }

    public int getRefundDays() {
        return refundDays;
    }

    public int getReturnRegStatus() {
        return returnRegStatus;
    }

    public String getH5PayUrl() {
        return h5PayUrl;
    }

    public String getH5PayReferer() {
        return h5PayReferer;
    }
}
