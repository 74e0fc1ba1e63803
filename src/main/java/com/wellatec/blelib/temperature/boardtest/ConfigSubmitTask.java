/*
 * Last step of the configuration write sequence: a successful commit sets FINISH and a failed one
 * sets FAILED. In both cases the state machine runs once more so it can act on that end state.
 */
package com.wellatec.blelib.temperature.boardtest;

import com.wellatec.blelib.log.BleLog;

class ConfigSubmitTask implements Runnable {
    final boolean success;
    final ConfigSubmitCallback owner;
    ConfigSubmitTask(ConfigSubmitCallback owner, boolean success) {
        this.owner = owner;

        this.success = success;
    }

    @Override
    public void run() {
        if (success) {
            BleLog.o("xin:TempBoardTest:", "execute：Write the index value of the configuration parameter table and submit the completion");
            owner.owner.owner.owner.owner.session.state = BoardTestState.FINISH;
        } else {
            owner.owner.owner.owner.owner.session.state = BoardTestState.FAILED;
            BleLog.o("xin:TempBoardTest:", "execute：Failed to submit the settings when writing the index value of the configuration parameter table");
        }
        owner.owner.owner.owner.owner.session.runStateMachine();
    }
}
