/*
 * Read-only plan entry: a plan id, a plan name and an int progress value that reads 0 when unset.
 */
package com.melvetor.medical.bean.health;

public class HealthTodayPlanTaskListResult {

    private String planId;
    private int progress;
    private String planName;

    public String getPlanId() {
        return planId;
    }

    public int getProgress() {
        return progress;
    }

    public String getPlanName() {
        return planName;
    }
}
