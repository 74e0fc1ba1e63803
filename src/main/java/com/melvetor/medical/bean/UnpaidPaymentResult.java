/*
 * Holds one unpaid payment record: the fee as a double, a boxed payment id that may be null, the
 * prescribing department name, a long time value and the patient name.
 */
package com.melvetor.medical.bean;

/**
 * 未缴费   查询记录
 */

public class UnpaidPaymentResult {
    private double outpatientFee;
    private Long hisOutpatientPaymentId;
    private String prescribeDeptName;
    private long prescribeTime;
    private String patientName;

    public double getOutpatientFee() {
        return outpatientFee;
    }

    public void setOutpatientFee(double outpatientFee) {
        this.outpatientFee = outpatientFee;
    }

    public Long getHisOutpatientPaymentId() {
        return hisOutpatientPaymentId;
    }

    public void setHisOutpatientPaymentId(Long hisOutpatientPaymentId) {
        this.hisOutpatientPaymentId = hisOutpatientPaymentId;
    }

    public String getPrescribeDeptName() {
        return prescribeDeptName;
    }

    public void setPrescribeDeptName(String prescribeDeptName) {
        this.prescribeDeptName = prescribeDeptName;
    }

    /**
     * The primitive field is boxed on the way out and unboxed on the way in, so
     * setPrescribeTime(null) throws NullPointerException and this getter never returns null.
     */
    public Long getPrescribeTime() {
        return prescribeTime;
    }

    public void setPrescribeTime(Long prescribeTime) {
        this.prescribeTime = prescribeTime;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
}
