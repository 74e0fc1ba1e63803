/*
 * Runs on the session executor when a TimeoutTimerTask fires and reports the expiry through
 * onOrderTimeout.
 */
package com.wellatec.blelib.temperature.boardtest;

class TimeoutTask implements Runnable {
    final TimeoutTimerTask owner;

    TimeoutTask(TimeoutTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.session.onOrderTimeout();
    }
}
