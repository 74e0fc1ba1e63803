/*
 * Carries a set of time settings as plain strings: an interval window with start, end and interval
 * values, a list of fixed times, and prepared text forms of the fixed list and the interval rule.
 * It only stores what callers set, with no parsing, validation or derivation, so whoever fills it
 * must keep each text field in step with the values it describes.
 */
package com.melvetor.medical.event;

import java.util.List;

public class AdvanceTimeEvent {

    private String highIntervalStartTime;
    private String highIntervalEndTime;
    private String highIntervalTime;

    private List<String> highFixedTimeList;
    private String highFixedTimeListText;
    private String highIntervalRuleText;

    public String getHighIntervalStartTime() {
        return highIntervalStartTime;
    }

    public void setHighIntervalStartTime(String highIntervalStartTime) {
        this.highIntervalStartTime = highIntervalStartTime;
    }

    public String getHighIntervalEndTime() {
        return highIntervalEndTime;
    }

    public void setHighIntervalEndTime(String highIntervalEndTime) {
        this.highIntervalEndTime = highIntervalEndTime;
    }

    public String getHighIntervalTime() {
        return highIntervalTime;
    }

    public void setHighIntervalTime(String highIntervalTime) {
        this.highIntervalTime = highIntervalTime;
    }

    public List<String> getHighFixedTimeList() {
        return highFixedTimeList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this event.
     */
    public void setHighFixedTimeList(List<String> highFixedTimeList) {
        this.highFixedTimeList = highFixedTimeList;
    }

    public String getHighFixedTimeListText() {
        return highFixedTimeListText;
    }

    public void setHighFixedTimeListText(String highFixedTimeListText) {
        this.highFixedTimeListText = highFixedTimeListText;
    }

    public String getHighIntervalRuleText() {
        return highIntervalRuleText;
    }

    public void setHighIntervalRuleText(String highIntervalRuleText) {
        this.highIntervalRuleText = highIntervalRuleText;
    }
}
