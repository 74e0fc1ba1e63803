/*
 * One alarm rule under a fence or alarm setting, with a getter and setter for every field.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 围栏/报警设置下的一条报警规则
 */
public class FenceAlarmResult implements Serializable {

    private int id;
    /**
     * An int here but a String in AlarmSettingAlarmConfigRequest, so sending an edited rule back
     * means converting, e.g. 12 to "12".
     */
    private int alarmConfigId;
    private int alarmType;
    /**
     * 报警时长, 毫秒
     */
    private Long timeType;
    /**
     * pushType, positionType and alarmNotify are lists of String codes whose values the class does
     * not check.
     */
    private List<String> pushType;
    private List<String> positionType;
    private List<String> alarmNotify;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAlarmConfigId() {
        return alarmConfigId;
    }

    public void setAlarmConfigId(int alarmConfigId) {
        this.alarmConfigId = alarmConfigId;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    /**
     * Boxed, so it may return null; 30 minutes is 30 × 60 × 1000 = 1800000.
     */
    public Long getTimeType() {
        return timeType;
    }

    public void setTimeType(Long timeType) {
        this.timeType = timeType;
    }

    public List<String> getPushType() {
        return pushType;
    }

    public void setPushType(List<String> pushType) {
        this.pushType = pushType;
    }

    public List<String> getPositionType() {
        return positionType;
    }

    public void setPositionType(List<String> positionType) {
        this.positionType = positionType;
    }

    public List<String> getAlarmNotify() {
        return alarmNotify;
    }

    public void setAlarmNotify(List<String> alarmNotify) {
        this.alarmNotify = alarmNotify;
    }
}
