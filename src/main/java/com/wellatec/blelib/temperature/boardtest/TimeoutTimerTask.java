/*
 * Fires on the Timer thread and moves the timeout onto the session executor as a TimeoutTask. If
 * the executor is null or shut down, the timeout is dropped.
 */
package com.wellatec.blelib.temperature.boardtest;

import java.util.TimerTask;

class TimeoutTimerTask extends TimerTask {
    final BoardTestService session;

    TimeoutTimerTask(BoardTestService session) {
        this.session = session;
    }

    @Override
    public void run() {
        if (session.executor != null && !session.executor.isShutdown()) {
            session.executor.execute(new TimeoutTask(this));
        }
    }

}
