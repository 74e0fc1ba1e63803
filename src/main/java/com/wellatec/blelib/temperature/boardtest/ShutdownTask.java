/*
 * Releases the session's timer and threads: the timeout timer is cancelled and dropped, then the
 * executor is stopped with shutdownNow, which interrupts running tasks.
 */
package com.wellatec.blelib.temperature.boardtest;

class ShutdownTask implements Runnable {
    final BoardTestService session;


    ShutdownTask(BoardTestService session) {
        this.session = session;
    }

    @Override
    public void run() {
        // 清理定时器
        if (session.timeoutTimer != null) {
            session.timeoutTimer.cancel();
            session.timeoutTimer = null;
        }

        // 清理线程池
        if (session.executor != null && !session.executor.isShutdown()) {
            session.executor.shutdownNow();
        }
        // With executor null, the result callbacks drop late results instead of queueing them.
        session.executor = null;
    }
}
