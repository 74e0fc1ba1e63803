/*
 * Handles one log-read result on the session executor. A success logs the data in hex, hands it to
 * the result callback if one is set, counts the read and stays in READ_LOG. A failure abandons any
 * remaining reads and moves to WRITE_CONF_TABLE_INDEX. Either way the state machine runs again.
 */
package com.wellatec.blelib.temperature.boardtest;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

class LogReadTask implements Runnable {
    final boolean success;
    final int index;
    final byte[] data;
    final LogReadCallback owner;

    LogReadTask(LogReadCallback owner, boolean success, int index, byte[] data) {
        this.owner = owner;

        this.success = success;
        this.index = index;
        this.data = data;
    }

    @Override
    public void run() {
        BoardTestService nextStage;
        BoardTestState nextState;
        if (success) {
            BleLog.o("xin:TempBoardTest:", "execute：sensor LOG-" + index + ":" + (data == null ? "null" : HexUtils.toHexString(data)));

            if (owner.session.resultCallback != null) {
                owner.session.resultCallback.onLogData(this.index, this.data);
            }
            // LogCountTask reset this counter to 0 and set logCount to twice the number of logs.
            owner.session.logReadCount++;
            nextState = BoardTestState.READ_LOG;
            nextStage = owner.session;
        } else {
            BleLog.o("xin:TempBoardTest:", "execute：Failed to read LOG, skip read LOG, directly configure the parameter table");
            nextState = BoardTestState.WRITE_CONF_TABLE_INDEX;
            nextStage = owner.session;
        }
        nextStage.state = nextState;
        owner.session.runStateMachine();
    }
}
