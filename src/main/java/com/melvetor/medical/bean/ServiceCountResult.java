/*
 * Four int counters for the profile page, read-only once filled. Each reads 0 when its value is
 * absent, the same as a real count of zero.
 */
package com.melvetor.medical.bean;

/**
 * 我的页面的各项计数
 */
public class ServiceCountResult {

    /**
     * 就诊人
     */
    private int ofPatientCount;
    /**
     * 医生
     */
    private int doctorCount;
    /**
     * 收藏
     */
    private int collectCount;
    /**
     * 优惠券
     */
    private int couponCount;

    public int getOfPatientCount() {
        return ofPatientCount;
    }

    public int getDoctorCount() {
        return doctorCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getCouponCount() {
        return couponCount;
    }
}
