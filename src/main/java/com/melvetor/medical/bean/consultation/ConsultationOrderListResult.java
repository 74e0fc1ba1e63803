/*
 * Read-only row for a consultation order list, with type, creation time, illness text, doctor and
 * department data, amount, payment and consult status, and the ids for consult, comment, doctor
 * and order.
 */
package com.melvetor.medical.bean.consultation;

public class ConsultationOrderListResult {

    private int consultType;
    private long createOrderTime;
    private String illnessDesc;
    private String doctorAvatar;
    private String doctorName;
    private double amount;
    private String deptName;
    private String hospitalName;
    /**
     * The two statuses are boxed Integers while consultType is a primitive int, so either status
     * can be null; comparing one with == against an int unboxes it and throws NullPointerException
     * when it is null.
     */
    private Integer paymentStatus;
    private Integer consultStatus;
    private String consultId;
    private String commentId;
    private String doctorId;
    private String orderNumber;

    public int getConsultType() {
        return consultType;
    }

    public long getCreateOrderTime() {
        return createOrderTime;
    }

    public String getIllnessDesc() {
        return illnessDesc;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public double getAmount() {
        return amount;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public Integer getConsultStatus() {
        return consultStatus;
    }

    public String getConsultId() {
        return consultId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
