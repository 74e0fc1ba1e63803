/*
 * Carries one health measurement task entry: identifiers, a display name and icon, a participant
 * total and a status code for the user. It has no logic; each value passes through its getter and
 * setter unchanged.
 */
package com.melvetor.medical.bean.health;

public class HealthMeasureTaskResult {

    private String taskId;
    private String healthTaskName;
    private String healthTaskIcon;
    /**
     * A primitive int, so an unset count reads 0 and cannot be told apart from a real zero.
     */
    private int attendTotal;
    private String taskUniqueCode;
    /**
     * A status code kept as a raw int; the values it may take are not defined in this class.
     */
    private int userAddTaskStatus;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getHealthTaskName() {
        return healthTaskName;
    }

    public void setHealthTaskName(String healthTaskName) {
        this.healthTaskName = healthTaskName;
    }

    public String getHealthTaskIcon() {
        return healthTaskIcon;
    }

    public void setHealthTaskIcon(String healthTaskIcon) {
        this.healthTaskIcon = healthTaskIcon;
    }

    public int getAttendTotal() {
        return attendTotal;
    }

    public void setAttendTotal(int attendTotal) {
        this.attendTotal = attendTotal;
    }

    public String getTaskUniqueCode() {
        return taskUniqueCode;
    }

    public void setTaskUniqueCode(String taskUniqueCode) {
        this.taskUniqueCode = taskUniqueCode;
    }

    public int getUserAddTaskStatus() {
        return userAddTaskStatus;
    }

    public void setUserAddTaskStatus(int userAddTaskStatus) {
        this.userAddTaskStatus = userAddTaskStatus;
    }
}
