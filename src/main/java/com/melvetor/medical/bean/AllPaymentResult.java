/*
 * Holder for one outpatient payment record: hospital and department names, fee, prescribe time and
 * payment status. There is no logic beyond getters and setters.
 */
package com.melvetor.medical.bean;

public class AllPaymentResult {

    private String hospitalName;
    /**
     * Boxed Long, so it can be null, while prescribeTime below is a primitive long that reads as 0
     * when unset.
     */
    private Long hisOutpatientPaymentId;
    private String prescribeDeptName;
    /**
     * Stored as a double exactly as set; no rounding or formatting is done here.
     */
    private double outpatientFee;
    private long prescribeTime;
    // 订单状态
    private int paymentStatus;

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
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

    public long getPrescribeTime() {
        return prescribeTime;
    }

    public void setPrescribeTime(long prescribeTime) {
        this.prescribeTime = prescribeTime;
    }

    public double getOutpatientFee() {
        return outpatientFee;
    }

    public void setOutpatientFee(double outpatientFee) {
        this.outpatientFee = outpatientFee;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
}
