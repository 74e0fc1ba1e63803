/*
 * Describes one family task and its progress as a mutable bean with getter and setter pairs. The
 * counters and status are plain ints that the class stores independently, so keeping them
 * consistent is left to whoever fills the object.
 */
package com.melvetor.medical.bean.family;

public class FamilyTaskResult {

    private String taskName;//任务名称
    private String taskUrl;
    private String taskUniqueCode;//任务唯一编码
    /**
     * The assigned and completed counts are separate ints that both default to 0. No bound is
     * enforced, so a completed count above the assigned count is accepted.
     */
    private int taskFrequency;//任务分配的次数
    private int taskCompleteFrequency;//任务完成的次数
    /**
     * Not derived from the two counters. For example, with 3 assigned and 3 completed,
     * completeStatus keeps whatever value was last set, and stays 0 if none was set.
     */
    private int completeStatus;//任务完成状态,是否已完成该任务
    private String taskIcon;
    private String taskDescribe;

    /**
     * The accessors are not in field order; taskUrl's pair comes before taskName's.
     */
    public String getTaskUrl() {
        return taskUrl;
    }

    public void setTaskUrl(String taskUrl) {
        this.taskUrl = taskUrl;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskUniqueCode() {
        return taskUniqueCode;
    }

    public void setTaskUniqueCode(String taskUniqueCode) {
        this.taskUniqueCode = taskUniqueCode;
    }

    public int getTaskFrequency() {
        return taskFrequency;
    }

    public void setTaskFrequency(int taskFrequency) {
        this.taskFrequency = taskFrequency;
    }

    public int getTaskCompleteFrequency() {
        return taskCompleteFrequency;
    }

    public void setTaskCompleteFrequency(int taskCompleteFrequency) {
        this.taskCompleteFrequency = taskCompleteFrequency;
    }

    public int getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    public String getTaskIcon() {
        return taskIcon;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = taskIcon;
    }

    public String getTaskDescribe() {
        return taskDescribe;
    }

    public void setTaskDescribe(String taskDescribe) {
        this.taskDescribe = taskDescribe;
    }
}
