/*
 * Holds one task record: id, name, icon, reference code, type, completion status, texts for the
 * finished and unfinished cases, and a completion time. Both texts are stored and returned as set,
 * and no method here picks one by completeStatus.
 */
package com.melvetor.medical.bean.health;

public class TaskRecordResult {

    private String taskRecordId;
    private String taskName;
    /**
     * A boxed Integer, so it can be null; unboxing a null throws NullPointerException.
     */
    private Integer completeStatus;
    private String finishedInfo;
    private String unfinishedInfo;
    private String taskIcon;
    private String referenceCode;
    /**
     * A primitive int that reads 0 when unset, unlike the boxed status and time fields.
     */
    private int taskType;
    /**
     * A boxed Long, null when no time was set; its unit is not defined here.
     */
    private Long completeTime;

    public String getTaskRecordId() {
        return taskRecordId;
    }

    public void setTaskRecordId(String taskRecordId) {
        this.taskRecordId = taskRecordId;
    }

    public String getTaskIcon() {
        return taskIcon;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = taskIcon;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public Integer getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(Integer completeStatus) {
        this.completeStatus = completeStatus;
    }

    public String getFinishedInfo() {
        return finishedInfo;
    }

    public void setFinishedInfo(String finishedInfo) {
        this.finishedInfo = finishedInfo;
    }

    public String getUnfinishedInfo() {
        return unfinishedInfo;
    }

    public void setUnfinishedInfo(String unfinishedInfo) {
        this.unfinishedInfo = unfinishedInfo;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public Long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Long completeTime) {
        this.completeTime = completeTime;
    }
}
