/*
 * Decides what follows the log-count read. A positive count sets up READ_LOG, while zero, a
 * negative count or a failed read skip straight to WRITE_CONF_TABLE_INDEX. Each branch sets the
 * session state and then runs the state machine once.
 */
package com.wellatec.blelib.temperature.boardtest;

import com.wellatec.blelib.log.BleLog;

class LogCountTask implements Runnable {
    final boolean success;
    final int count;
    final LogCountCallback owner;

    LogCountTask(LogCountCallback owner, boolean success, int count) {
        this.owner = owner;

        this.success = success;
        this.count = count;
    }

    @Override
    public void run() {
        String message;
        BoardTestState nextState;
        BoardTestService nextStage;
        if (success) {
            BleLog.o("xin:TempBoardTest:", "execute：Number of Logs read:" + count);
            if (count > 0) {
                // There are two reads per log: for a count of 3, logCount becomes 6 and
                // logReadCount restarts at 0, the counter that LogReadTask increments.
                owner.session.logCount = count * 2; // 读取次数为 LOG 数量的两倍
                owner.session.logReadCount = 0;
                nextState = BoardTestState.READ_LOG;
                nextStage = owner.session;
            } else {
                // 如果没有 LOG 需要读取，那么跳过读取 LOG 的过程
                message = "execute：No LOG can be read, start writing configuration parameter table";
                BleLog.o("xin:TempBoardTest:", message);
                nextState = BoardTestState.WRITE_CONF_TABLE_INDEX;
                nextStage = owner.session;
            }
        } else {
            // A failed count read does not fail the test; the log stage is simply skipped.
            message = "execute：Failed to read the number of Logs, skip reading LOG, directly configure the parameter table";
            BleLog.o("xin:TempBoardTest:", message);
            nextState = BoardTestState.WRITE_CONF_TABLE_INDEX;
            nextStage = owner.session;
        }
        nextStage.state = nextState;
        owner.session.runStateMachine();
    }
}
