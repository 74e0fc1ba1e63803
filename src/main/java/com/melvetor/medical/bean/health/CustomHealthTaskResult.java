/*
 * Holds one custom health task: its id and name, an int period, active begin and end times as
 * strings, and an int count of days to the end. Each value is stored as given, and distanceEndDay
 * is not computed from activeEndTime here. The two can disagree if only one of them is updated.
 */
package com.melvetor.medical.bean.health;

import java.io.Serializable;

public class CustomHealthTaskResult implements Serializable {

    /**
     * period : 0
     * customizeTaskId : 0
     * taskName : 0
     * activeBeginTime : 0
     * activeEndTime : 0
     * distanceEndDay : 0
     */

    private int period;
    private String customizeTaskId;
    private String taskName;
    private String activeBeginTime;
    private String activeEndTime;
    private int distanceEndDay;

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getCustomizeTaskId() {
        return customizeTaskId;
    }

    public void setCustomizeTaskId(String customizeTaskId) {
        this.customizeTaskId = customizeTaskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getActiveBeginTime() {
        return activeBeginTime;
    }

    public void setActiveBeginTime(String activeBeginTime) {
        this.activeBeginTime = activeBeginTime;
    }

    public String getActiveEndTime() {
        return activeEndTime;
    }

    public void setActiveEndTime(String activeEndTime) {
        this.activeEndTime = activeEndTime;
    }

    public int getDistanceEndDay() {
        return distanceEndDay;
    }

    public void setDistanceEndDay(int distanceEndDay) {
        this.distanceEndDay = distanceEndDay;
    }
}
