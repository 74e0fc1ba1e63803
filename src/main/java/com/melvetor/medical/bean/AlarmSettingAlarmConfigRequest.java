/*
 * Collects the values of one alarm rule through setters only; nothing in the class reads them
 * back, so every field a caller skips stays null.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * 保存/修改报警规则的请求体, 由 Gson 序列化
 */
public class AlarmSettingAlarmConfigRequest {

    private Integer id;
    private String alarmConfigId;
    private Integer alarmType;
    /**
     * A String here, whereas FenceAlarmResult holds timeType as a Long of milliseconds, so copying
     * a rule between the two needs a conversion such as String.valueOf.
     */
    private String timeType;
    private List<String> pushType;
    private List<String> positionType;
    private List<String> alarmNotify;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setAlarmConfigId(String alarmConfigId) {
        this.alarmConfigId = alarmConfigId;
    }

    public void setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public void setPushType(List<String> pushType) {
        this.pushType = pushType;
    }

    public void setPositionType(List<String> positionType) {
        this.positionType = positionType;
    }

    public void setAlarmNotify(List<String> alarmNotify) {
        this.alarmNotify = alarmNotify;
    }
}
