/*
 * Holds one rest home order list record as a mutable JavaBean, with one private field per value,
 * each read and written through its own getter and setter. Nothing is computed, checked or kept in
 * step between fields, so each value reads back exactly as it was last set. Primitive fields read
 * as zero until set, while the Object-typed ones read as null and can hold any type.
 */
package com.melvetor.medical.bean.resthome;

public class ResthomeOrderRecordListResult {

    private String payDescription;
    private long expenseId;
    private int tenantId;
    private String tenantName;
    /**
     * Typed as Object, so the getter returns whatever was stored. A caller needs an instanceof
     * check before casting, or a wrong guess throws ClassCastException.
     */
    private Object orderId;
    private String payMonth;
    /**
     * Separate from payMonth above: setting one leaves the other unchanged, and this one may hold
     * a value of any type.
     */
    private Object month;
    /**
     * The three monthly fees are binary floating-point doubles, so sums can drift; for example 0.1
     * + 0.2 gives 0.30000000000000004, not 0.3.
     */
    private double monthBedFee;
    private double monthMealsFee;
    private double monthNursingFee;
    private String payInfo;
    /**
     * Unlike the fee fields above this is an int, so it holds whole numbers only; a double passed
     * in must be cast, and casting 12.75 stores 12.
     */
    private int arrearsFee;
    private int elderId;
    private String elderName;
    private int elderGender;
    private Object elderNo;
    private String elderIdcard;
    private String bedNo;
    /**
     * A long that reads 0 until set, so an unset record cannot be told apart from one stamped with
     * 0.
     */
    private long createTime;
    /**
     * Stored on its own: no code here ties it to the three monthly fees, so setting fees of 1000,
     * 300 and 200 leaves amount at whatever was last set.
     */
    private double amount;
    private Object refundFee;

    public String getPayDescription() {
        return payDescription;
    }

    public void setPayDescription(String payDescription) {
        this.payDescription = payDescription;
    }

    public long getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(long expenseId) {
        this.expenseId = expenseId;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public String getPayMonth() {
        return payMonth;
    }

    public void setPayMonth(String payMonth) {
        this.payMonth = payMonth;
    }

    public Object getMonth() {
        return month;
    }

    public void setMonth(Object month) {
        this.month = month;
    }

    public int getElderId() {
        return elderId;
    }

    public void setElderId(int elderId) {
        this.elderId = elderId;
    }

    public String getElderName() {
        return elderName;
    }

    public void setElderName(String elderName) {
        this.elderName = elderName;
    }

    public int getElderGender() {
        return elderGender;
    }

    public void setElderGender(int elderGender) {
        this.elderGender = elderGender;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Object getElderNo() {
        return elderNo;
    }

    public void setElderNo(Object elderNo) {
        this.elderNo = elderNo;
    }

    public String getElderIdcard() {
        return elderIdcard;
    }

    public void setElderIdcard(String elderIdcard) {
        this.elderIdcard = elderIdcard;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Object refundFee) {
        this.refundFee = refundFee;
    }

    public double getMonthMealsFee() {
        return monthMealsFee;
    }

    public void setMonthMealsFee(double monthMealsFee) {
        this.monthMealsFee = monthMealsFee;
    }

    public double getMonthBedFee() {
        return monthBedFee;
    }

    public void setMonthBedFee(double monthBedFee) {
        this.monthBedFee = monthBedFee;
    }

    public double getMonthNursingFee() {
        return monthNursingFee;
    }

    public void setMonthNursingFee(double monthNursingFee) {
        this.monthNursingFee = monthNursingFee;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public int getArrearsFee() {
        return arrearsFee;
    }

    public void setArrearsFee(int arrearsFee) {
        this.arrearsFee = arrearsFee;
    }
}
