/*
 * Holds the settings of one reminder rule as plain mutable fields. These are start and end dates
 * as longs, text forms of the start date and the reminder days, a repeat rule code, a weekly rule
 * list, and cycle and interval rules as strings. Nothing here checks or links them, so a caller
 * must keep each text form consistent with its value.
 */
package com.melvetor.medical.event;

import java.util.List;

public class ReminderRuleEvent {

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * Both dates default to 0 until set, so a 0 cannot be told apart from an unset date.
     */
    long endDate;
    long startDate;
    String reminderDayText;
    String startDateText;

    public String getReminderDayText() {
        return reminderDayText;
    }

    public void setReminderDayText(String reminderDayText) {
        this.reminderDayText = reminderDayText;
    }

    public String getStartDateText() {
        return startDateText;
    }

    public void setStartDateText(String startDateText) {
        this.startDateText = startDateText;
    }

    int repeatRule;
    List<Integer> everyWeekRule;
    String cycleRule;
    String intervalRule;

    public int getRepeatRule() {
        return repeatRule;
    }

    public void setRepeatRule(int repeatRule) {
        this.repeatRule = repeatRule;
    }

    public List<Integer> getEveryWeekRule() {
        return everyWeekRule;
    }

    public void setEveryWeekRule(List<Integer> everyWeekRule) {
        this.everyWeekRule = everyWeekRule;
    }

    public String getCycleRule() {
        return cycleRule;
    }

    public void setCycleRule(String cycleRule) {
        this.cycleRule = cycleRule;
    }

    public String getIntervalRule() {
        return intervalRule;
    }

    public void setIntervalRule(String intervalRule) {
        this.intervalRule = intervalRule;
    }
}
