/*
 * Groups a long day value and a check flag with a list of time entries, each entry pairing a long
 * appointment time with an optional freight amount.
 */
package com.melvetor.medical.bean.mall;

import java.util.List;

public class AppointmentTimeResult {


    private boolean check;
    private long everyday;
    /**
     * Null until setEverydayTime is called; the getter returns that same list reference, so
     * changes made through it show up here.
     */
    private List<EverydayTimeBean> everydayTime;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public long getEveryday() {
        return everyday;
    }

    public void setEveryday(long everyday) {
        this.everyday = everyday;
    }

    public List<EverydayTimeBean> getEverydayTime() {
        return everydayTime;
    }

    public void setEverydayTime(List<EverydayTimeBean> everydayTime) {
        this.everydayTime = everydayTime;
    }

    public static class EverydayTimeBean {

        private long appointmentTime;
        /**
         * Boxed Double, so it can be null; unboxing a null result of getFreight into a double
         * throws NullPointerException.
         */
        private Double freight;
        public Double getFreight() {
            return freight;
        }

        public void setFreight(Double freight) {
            this.freight = freight;
        }

        public long getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(long appointmentTime) {
            this.appointmentTime = appointmentTime;
        }
    }
}
