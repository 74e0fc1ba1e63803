/*
 * Wraps one int seat status. Because the field is package-private, same-package code can bypass
 * the accessors.
 */
package com.melvetor.medical.bean.live;

public class SeatSwitchStatusResult {

    int seatStatus;

    public int getSeatStatus() {
        return seatStatus;
    }

    public void setSeatStatus(int seatStatus) {
        this.seatStatus = seatStatus;
    }
}
