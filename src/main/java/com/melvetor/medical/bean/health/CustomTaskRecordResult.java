/*
 * Holds one completion record for a custom task: user and task ids, task name, completion time as
 * text, an int completion status, the date the task is due as a long, and a week label. Unlike
 * several neighbouring result types it is not Serializable, so standard Java serialization cannot
 * write it as it stands.
 */
package com.melvetor.medical.bean.health;

public class CustomTaskRecordResult {

    /**
     * "userId": "",
     * "customizeTaskId": "",
     * "completeTaskTime": "完成任务时间（年月日）短时间",
     * "completeStatus": 0,
     * "needTaskDate": 156512755723,
     * "week":""
     */

    private String userId;
    private String customizeTaskId;
    private String completeTaskTime;
    private int completeStatus;
    /**
     * A long, since the sample value 156512755723 exceeds the int limit of 2147483647.
     * completeTaskTime above it is text, so the two times come in different forms.
     */
    private long needTaskDate;
    private String week;
    /**
     * taskName and userCustomizeRecordId are absent from the sample above and stay null until set.
     */
    private String taskName;
    private String userCustomizeRecordId;

    public String getUserCustomizeRecordId() {
        return userCustomizeRecordId;
    }

    public void setUserCustomizeRecordId(String userCustomizeRecordId) {
        this.userCustomizeRecordId = userCustomizeRecordId;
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

    public String getCustomizeTaskId() {
        return customizeTaskId;
    }

    public void setCustomizeTaskId(String customizeTaskId) {
        this.customizeTaskId = customizeTaskId;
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
