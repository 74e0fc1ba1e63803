/*
 * Wraps a single int seat status, 0 until set, with a plain getter and setter.
 */
package com.melvetor.medical.bean.live;

public class SeatStatusResult {

    private int seatStatus;

    public int getSeatStatus() {
        return seatStatus;
    }

    public void setSeatStatus(int seatStatus) {
        this.seatStatus = seatStatus;
    }
}
