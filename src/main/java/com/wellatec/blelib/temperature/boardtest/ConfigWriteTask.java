/*
 * Continues once setting mode has started. On success it writes the session's zeroPayload bytes as
 * the configuration table index and passes the same array to ConfigIndexCallback for logging. On
 * failure it sets FAILED and runs the state machine.
 */
package com.wellatec.blelib.temperature.boardtest;

import com.wellatec.blelib.log.BleLog;

class ConfigWriteTask implements Runnable {
    final boolean success;

    final ConfigWriteCallback owner;

    ConfigWriteTask(ConfigWriteCallback owner, boolean success) {
        this.owner = owner;

        this.success = success;
    }

    @Override
    public void run() {
        if (success) {
            byte[] configData = owner.session.zeroPayload();
            owner.session.requestWriteConfTableIndex(configData , new ConfigIndexCallback(this, configData));
        } else {
            BleLog.o("xin:TempBoardTest:", "execute：When writing the index value of the configuration parameter table, the setting fails to start");
            owner.session.state = BoardTestState.FAILED;
            owner.session.runStateMachine();
        }
    }
}
