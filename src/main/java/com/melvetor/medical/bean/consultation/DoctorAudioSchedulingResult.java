/*
 * One audio time slot with begin and end times, a text label for the period and a selection flag,
 * which alone has a setter and starts false.
 */
package com.melvetor.medical.bean.consultation;

public class DoctorAudioSchedulingResult {

    private long beginTime;
    private long endTime;
    private String timeQuantum;
    private boolean check;

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getTimeQuantum() {
        return timeQuantum;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
