/*
 * One row of a registration order list: a subset of the detail fields plus titleName, all
 * read-only once filled.
 */
package com.melvetor.medical.bean;

/**
 * 挂号订单列表项
 */
public class RegisterOrderListResult {

    /**
     * Boxed Long as in RegisterOrderDetailResult, so it may be null.
     */
    private Long hisRegOrderId;
    private String hospitalName;
    private String deptName;
    private String titleName;
    private String patientName;
    private long visitingDate;
    private String visitingTimePoint;
    /**
     * Unlike the detail class, this status has no setter.
     */
    private int orderStatus;

    public Long getHisRegOrderId() {
        return hisRegOrderId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getPatientName() {
        return patientName;
    }

    public long getVisitingDate() {
        return visitingDate;
    }

    public String getVisitingTimePoint() {
        return visitingTimePoint;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
