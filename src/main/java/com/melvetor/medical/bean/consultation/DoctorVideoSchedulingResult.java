/*
 * One video time slot with a schedule id, begin and end times and a selection flag; unlike the
 * audio slot it has an id but no period text.
 */
package com.melvetor.medical.bean.consultation;

public class DoctorVideoSchedulingResult {

    private String scheduleId;
    private long beginTime;
    private long endTime;
    private boolean check;

    public String getScheduleId() {
        return scheduleId;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
