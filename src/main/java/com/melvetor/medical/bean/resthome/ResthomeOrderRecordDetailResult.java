/*
 * Holds one bill record as independent mutable fields with plain getters and setters and no
 * validation. Several names shared with ResthomeOrderDetailResult have different types here:
 * orderId is int rather than Long, and refundFee is double rather than int. Values moved between
 * the two classes therefore need a conversion, such as narrowing a long to an int.
 */
package com.melvetor.medical.bean.resthome;

/**
 * @Description: 账单记录详情
 */
public class ResthomeOrderRecordDetailResult {
    /**
     * A double that reads 0.0 until set, like the other fee fields here.
     */
    private double deposit;
    private int expenseId;
    private int tenantId;
    private String tenantName;
    /**
     * A primitive int, so it cannot be null and reads 0 when unset; a long id above 2147483647
     * would wrap if narrowed to int.
     */
    private int orderId;
    private String payMonth;
    /**
     * month, elderGender and elderNo are typed Object: they accept any value, return it unchanged
     * and are null until set, and a reader must cast them, which fails with ClassCastException if
     * the stored type differs.
     */
    private Object month;
    private int elderId;
    private String elderName;
    private Object elderGender;
    private String bedNo;
    /**
     * Stored alongside the three monthly fee fields but not computed from them here.
     */
    private double amount;// 缴费金额
    private Object elderNo;
    private String elderIdcard;
    /**
     * A primitive long, so an unset createTime reads 0 rather than null.
     */
    private long createTime;
    /**
     * A double here, so fractional refunds can be held, unlike the int refundFee in the order
     * detail class.
     */
    private double refundFee;// 退款金额
    private double monthMealsFee;
    private double monthBedFee;
    private double monthNursingFee;
    private String payInfo;
    /**
     * An int, so arrears are whole numbers, while the neighbouring fee fields are doubles.
     */
    private int arrearsFee;
    private String payDescription;

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public int getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(int expenseId) {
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

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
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

    public Object getElderGender() {
        return elderGender;
    }

    public void setElderGender(Object elderGender) {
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

    public double getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(double refundFee) {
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

    public String getPayDescription() {
        return payDescription;
    }

    public void setPayDescription(String payDescription) {
        this.payDescription = payDescription;
    }
}
