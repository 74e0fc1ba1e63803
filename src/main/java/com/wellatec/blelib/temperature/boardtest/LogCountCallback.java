/*
 * Puts the log-count result on the session executor as a LogCountTask. It drops the result when
 * the executor is null or shut down.
 */
package com.wellatec.blelib.temperature.boardtest;

class LogCountCallback implements LogCountListener {
    final BoardTestService session;


    LogCountCallback(BoardTestService session) {
        this.session = session;
    }


    @Override
    public void onResult(boolean success, int count) {
        if (session.executor == null || session.executor.isShutdown()) {
            return;
        }
        session.executor.execute(new LogCountTask(this, success, count));
    }
}
