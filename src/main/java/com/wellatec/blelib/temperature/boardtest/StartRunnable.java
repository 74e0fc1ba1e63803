/*
 * Begins a board test run on the service executor. Only an IDLE service accepts it: it stores the
 * result listener, switches to READ_PROTOCOL_VERSION and drives the first step. Otherwise the
 * listener hears false at once.
 */
package com.wellatec.blelib.temperature.boardtest;

import com.wellatec.blelib.log.BleLog;

class StartRunnable implements Runnable {

    final BoardTestService tester;
    final BoardTestResultListener callback;

    StartRunnable(BoardTestService service, BoardTestResultListener l) {
        tester = service;
        callback = l;
    }

    @Override
    public void run() {
        // runStateMachine sets IDLE again after FAILED or FINISH, which is what lets a later start
        // through.
        if (tester.state == BoardTestState.IDLE) {
            tester.resultCallback = callback;

            BleLog.o("xin:TempBoardTest:", "start:Open board test related process: Start requesting reading protocol version");

            tester.state = BoardTestState.READ_PROTOCOL_VERSION;
            tester.runStateMachine();
        } else {
            BleLog.o("xin:TempBoardTest:", "start:Failed to open board test related process: busy");
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }
}
