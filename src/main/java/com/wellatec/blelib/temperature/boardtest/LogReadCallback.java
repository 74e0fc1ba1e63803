/*
 * Puts each log-read result, with its index and data, on the session executor as a LogReadTask. It
 * drops the result when the executor is null or shut down.
 */
package com.wellatec.blelib.temperature.boardtest;

class LogReadCallback implements ReadLogListener {

    final BoardTestService session;


    LogReadCallback(BoardTestService session) {
        this.session = session;
    }


    @Override
    public void onResult(boolean success, int index, byte[] logData) {
        if (session.executor == null || session.executor.isShutdown()) {
            return;
        }
        session.executor.execute(new LogReadTask(this, success, index, logData));
    }
}
