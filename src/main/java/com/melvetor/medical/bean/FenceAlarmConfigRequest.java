/*
 * Carries the settings for one fence alarm configuration as a mutable holder: a fence identifier,
 * an int alarm type and four String options, each read and written through accessors that do no
 * checks.
 */
package com.melvetor.medical.bean;

/**
 * 电子围栏请求实体
 */

public class FenceAlarmConfigRequest {

    private String fenceId;
    /**
     * alarmType is a primitive int, so it reads 0 until set, while the String fields read null.
     */
    private int alarmType;
    private String timeType;
    private String pushType;
    private String positionType;
    private String alarmNotify;

    public String getAlarmNotify() {
        return alarmNotify;
    }

    public void setAlarmNotify(String alarmNotify) {
        this.alarmNotify = alarmNotify;
    }

    /**
     * The no-argument constructor leaves every field at its default, so callers fill values
     * through the setters.
     */
    public FenceAlarmConfigRequest() {
    }

    public String getFenceId() {
        return fenceId;
    }

    public void setFenceId(String fenceId) {
        this.fenceId = fenceId;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }
}
