/*
 * Read-only news entry: an id, an integral kept as a String, and a boxed read status that may be
 * null.
 */
package com.melvetor.medical.bean.health;

public class TodayHealthNewsResult {

    private String integral;
    private Integer readStatus;
    private String healthNewsId;

    public String getIntegral() {
        return integral;
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public String getHealthNewsId() {
        return healthNewsId;
    }
}
