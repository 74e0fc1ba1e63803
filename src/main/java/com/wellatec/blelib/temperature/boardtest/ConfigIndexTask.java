/*
 * Handles the result of writing the configuration table index on the session executor. Success
 * logs the written bytes and the sensor's returned configuration in hex, then asks for a settings
 * commit. Failure sets FAILED and runs the state machine.
 */
package com.wellatec.blelib.temperature.boardtest;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

class ConfigIndexTask implements Runnable {
    final boolean success;
    final byte[] bytes;

    final ConfigIndexCallback owner;

    ConfigIndexTask(ConfigIndexCallback owner, boolean success, byte[] bytes) {
        this.owner = owner;

        this.success = success;
        this.bytes = bytes;
    }


    @Override
    public void run() {
        if (success) {
            BleLog.o("xin:TempBoardTest:", "execute：The index value written to the configuration parameter table is successfully write:" + (owner.bytes == null ? "null" : HexUtils.toHexString(owner.bytes)) + ", The effective configuration of the Sensor：" + (bytes == null ? "null" : HexUtils.toHexString(bytes)));
            // The state is left unchanged here; ConfigSubmitTask sets FINISH or FAILED once the
            // commit answers.
            owner.owner.owner.session.requestCommitSetting(2, new ConfigSubmitCallback(this));
        } else {
            BleLog.o("xin:TempBoardTest:", "execute：Failed to write the index of the configuration parameter table");
            owner.owner.owner.session.state = BoardTestState.FAILED;
            owner.owner.owner.session.runStateMachine();
        }
    }
}
