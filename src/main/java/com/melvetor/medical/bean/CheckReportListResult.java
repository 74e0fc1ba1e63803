/*
 * One exam report list entry with a boxed Long id and time; either getter can return null, and
 * unboxing that into a long throws NullPointerException.
 */
package com.melvetor.medical.bean;

/**
 * 检查报告列表项
 */
public class CheckReportListResult {

    private Long hisCheckId;
    private String checkName;
    private String hospitalName;
    private Long checkTime;

    public Long getHisCheckId() {
        return hisCheckId;
    }

    public String getCheckName() {
        return checkName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public Long getCheckTime() {
        return checkTime;
    }
}
