/*
 * Holds the payment details for one bed occupancy as a mutable JavaBean, with a private field and
 * a getter and setter for each value. No method checks or derives anything, and no field is
 * updated when another changes. Unlike ResthomeOrderRecordListResult, arrearsFee and refundFee are
 * doubles here, and the months are carried as a list of Long values.
 */
package com.melvetor.medical.bean.resthome;

import java.util.List;

public class ResulthomePaymentDetailResult {
    private String ofpatientId;
    private String ofpatientName;
    private String payInfo;
    /**
     * bedOccupancyId is a long while bedId, tenantId and elderId below are ints, so values above
     * 2147483647 fit only here.
     */
    private long bedOccupancyId;
    private String bedOccupancyNo;
    private int tenantId;
    private String tenantName;
    private int bedId;
    private int elderId;
    private String elderName;
    private String elderIdcard;
    private String bedNo;
    /**
     * Object-typed, unlike the String waitPayMonth and waitPayTime, so callers must check its
     * runtime type before casting.
     */
    private Object checkInDate;
    private double monthBedFee;
    private double monthNursingFee;
    private double monthMealsFee;
    /**
     * Both waiting values are kept as text, so any parsing into dates or numbers falls to the
     * caller.
     */
    private String waitPayMonth;
    private String waitPayTime;
    /**
     * payStatus and advancePayStatus are plain ints whose values carry no meaning in this class;
     * an unset one reads 0.
     */
    private int payStatus;
    /**
     * amount is set on its own; for example, fees of 800, 200 and 300 do not make it 1300 unless a
     * caller sets that.
     */
    private double amount;
    private int advancePayStatus;
    /**
     * Doubles, so an arrears of 0.1 added to 0.2 comes to 0.30000000000000004; compare with a
     * tolerance or round rather than test for equality.
     */
    private double arrearsFee;
    private double refundFee;
    /**
     * The setter and getter hand over the same List reference with no copy, so adding to the
     * returned list changes the one held here; it is null until set.
     */
    private List<Long> monthList;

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

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public long getBedOccupancyId() {
        return bedOccupancyId;
    }

    public void setBedOccupancyId(long bedOccupancyId) {
        this.bedOccupancyId = bedOccupancyId;
    }

    public String getBedOccupancyNo() {
        return bedOccupancyNo;
    }

    public void setBedOccupancyNo(String bedOccupancyNo) {
        this.bedOccupancyNo = bedOccupancyNo;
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

    public int getBedId() {
        return bedId;
    }

    public void setBedId(int bedId) {
        this.bedId = bedId;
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

    public String getElderIdcard() {
        return elderIdcard;
    }

    public void setElderIdcard(String elderIdcard) {
        this.elderIdcard = elderIdcard;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public Object getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(Object checkInDate) {
        this.checkInDate = checkInDate;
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

    public double getMonthMealsFee() {
        return monthMealsFee;
    }

    public void setMonthMealsFee(double monthMealsFee) {
        this.monthMealsFee = monthMealsFee;
    }

    public String getWaitPayMonth() {
        return waitPayMonth;
    }

    public void setWaitPayMonth(String waitPayMonth) {
        this.waitPayMonth = waitPayMonth;
    }

    public String getWaitPayTime() {
        return waitPayTime;
    }

    public void setWaitPayTime(String waitPayTime) {
        this.waitPayTime = waitPayTime;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getAdvancePayStatus() {
        return advancePayStatus;
    }

    public void setAdvancePayStatus(int advancePayStatus) {
        this.advancePayStatus = advancePayStatus;
    }

    public double getArrearsFee() {
        return arrearsFee;
    }

    public void setArrearsFee(double arrearsFee) {
        this.arrearsFee = arrearsFee;
    }

    public double getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(double refundFee) {
        this.refundFee = refundFee;
    }

    public List<Long> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<Long> monthList) {
        this.monthList = monthList;
    }
}
