/*
 * Read-only activity entry: id, name, address, begin and end times as longs, and an entry status.
 */
package com.melvetor.medical.bean.socialworker;

public class ActivityResult {

    private String activityId;
    private String activityName;
    private long activityBeginTime;
    private long activityEndTime;
    private String activityAddress;
    /**
     * Boxed Integer, so a missing entry status stays null, while the long times fall back to 0.
     */
    private Integer entryStatus;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public long getActivityBeginTime() {
        return activityBeginTime;
    }

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public Integer getEntryStatus() {
        return entryStatus;
    }
}
