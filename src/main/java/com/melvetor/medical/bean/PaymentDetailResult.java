/*
 * The detail of an outpatient payment: ids, patient, hospital, prescribing department, prescribe
 * time, fee and payment status.
 */
package com.melvetor.medical.bean;

/**
 * 门诊缴费详情
 */
public class PaymentDetailResult {
    /**
     * Boxed Longs for the id and the prescribe time, so either can be null.
     */
    private Long hisOutpatientPaymentId;
    private String aimiOrderNo;
    private String patientName;
    private String hospitalName;
    private String prescribeDeptName;
    private Long prescribeTime;
    /**
     * The fee is a double, so arithmetic on it can show binary rounding.
     */
    private double outpatientFee;
    //支付状态  1-待缴费;2-已缴费;3-退款中;4-已退款
    private int paymentStatus;

    public Long getHisOutpatientPaymentId() {
        return hisOutpatientPaymentId;
    }

    public String getAimiOrderNo() {
        return aimiOrderNo;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getPrescribeDeptName() {
        return prescribeDeptName;
    }

    public Long getPrescribeTime() {
        return prescribeTime;
    }

    public double getOutpatientFee() {
        return outpatientFee;
    }

    /**
     * 0, the unset default, matches none of the status codes 1 to 4.
     */
    public int getPaymentStatus() {
        return paymentStatus;
    }
}
