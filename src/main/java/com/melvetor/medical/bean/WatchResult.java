/*
 * Holds one device report for a user: step and roll counts, battery percent, a long report time, a
 * SIM number and an online flag, each behind a plain getter and setter.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization can write the whole object without
 * extra handling.
 */
public class WatchResult implements Serializable {

    private int id;//主键
    private String userId;//用户id
    private String deviceNo;//手环设备号
    private int steps;//步数
    private int rollTimes;//翻身次数
    /**
     * Stored as a plain int; nothing here keeps it within 0 to 100.
     */
    private int batteryPercent;//电池电量
    private long reportTime;
    private String simNo;
    private boolean online;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getRollTimes() {
        return rollTimes;
    }

    public void setRollTimes(int rollTimes) {
        this.rollTimes = rollTimes;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public long getReportTime() {
        return reportTime;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public String getSimNo() {
        return simNo;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    /**
     * This getter uses the isX form, so JavaBeans tools see the property as online.
     */
    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
