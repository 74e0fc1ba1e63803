/*
 * Holds one completion record for a depression task. It is shaped like the custom-task record but
 * keyed by taskCode and userRecordId instead of customizeTaskId and userCustomizeRecordId. Like
 * that record, it is not Serializable and only stores values through plain getters and setters.
 */
package com.melvetor.medical.bean.health;

public class DepressionTaskRecordResult {

    /**
     * userId
     * taskCode : 任务code
     * completeTaskTime : 完成时间
     * completeStatus
     * needTaskDate
     * week
     */

    private String userId;
    private String taskCode;
    private String completeTaskTime;
    /**
     * completeStatus is an int that reads 0 when unset. Nothing here maps it to a meaning or
     * relates it to completeTaskTime.
     */
    private int completeStatus;
    /**
     * The due date is kept as a long, while completeTaskTime above is a string.
     */
    private long needTaskDate;
    private String week;
    private String taskName;
    private String userRecordId;

    public String getUserRecordId() {
        return userRecordId;
    }

    public void setUserRecordId(String userRecordId) {
        this.userRecordId = userRecordId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getCompleteTaskTime() {
        return completeTaskTime;
    }

    public void setCompleteTaskTime(String completeTaskTime) {
        this.completeTaskTime = completeTaskTime;
    }

    public int getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    public long getNeedTaskDate() {
        return needTaskDate;
    }

    public void setNeedTaskDate(long needTaskDate) {
        this.needTaskDate = needTaskDate;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }


}
