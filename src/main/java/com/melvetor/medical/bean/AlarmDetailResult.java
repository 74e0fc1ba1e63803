/*
 * One row of the alarm list: id, time, type, address and handling status.
 */
package com.melvetor.medical.bean;

/**
 * 报警列表中的一条报警
 */
public class AlarmDetailResult {

    private long id;
    private String formattedAddress;
    private long alarmTime;
    private int alarmType;
    /**
     * 1待处理 2处理中 3已完成
     */
    private int handleStatus;

    public long getId() {
        return id;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public int getHandleStatus() {
        return handleStatus;
    }
}
