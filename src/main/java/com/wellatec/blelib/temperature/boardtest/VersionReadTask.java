/*
 * Checks the protocol version read from the board. Only version 1 moves the session on to
 * READ_LOG_COUNT; any other version or a failed read sets FAILED. The session is reached through
 * the adapter's tester field, and after setting the state the task runs the state machine once.
 */
package com.wellatec.blelib.temperature.boardtest;

import com.wellatec.blelib.log.BleLog;

class VersionReadTask implements Runnable {
    final ReadVersionListenerAdapter owner;
    final boolean success;
    final int version;


    VersionReadTask(ReadVersionListenerAdapter owner, boolean success, int version) {
        this.owner = owner;
        this.success = success;
        this.version = version;
    }

    @Override
    public void run() {
        String message;
        BoardTestService nextStage;
        BoardTestState nextState;
        if (success) {
            BleLog.o("xin:TempBoardTest:", "execute：The read protocol version is：" + version);
            // For example, a read of 2 logs the unsupported-version message and fails the test.
            if (version == 1) {
                nextState = BoardTestState.READ_LOG_COUNT;
                nextStage = owner.tester;
            } else {
                message = "execute：Non-currently supported protocol version failed";
                BleLog.o("xin:TempBoardTest:", message);
                nextState = BoardTestState.FAILED;
                nextStage = owner.tester;
            }
        } else {
            message = "execute：Failed to read the protocol version";
            BleLog.o("xin:TempBoardTest:", message);
            nextState = BoardTestState.FAILED;
            nextStage = owner.tester;
        }
        nextStage.state = nextState;
        owner.tester.runStateMachine();
    }
}
