/*
 * Turns the outcome of a commit setting command into a single boolean for its listener, true only
 * when the device answered and reported success. A device error is logged with its code and data
 * first; a command that ended without a response reports false without logging.
 */
package com.wellatec.blelib.temperature.boardtest;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

class CommitSettingResultHandler implements OrderCallback {

    final BoardTestService tester;
    final CommitSettingListener listener;

    CommitSettingResultHandler(BoardTestService service, CommitSettingListener l) {
        tester = service;
        listener = l;
    }

    @Override
    public void onResponse(boolean cmdResponsed, int cmdCode, boolean cmdSuccess, byte[] resultData, int errCode, byte[] errData) {
        if (cmdResponsed) {
            if (cmdSuccess) {
                if (listener != null) {
                    listener.onResult(true);
                }

                return;
            } else {
                BleLog.o("xin:TempBoardTest:", "requestCommitSetting：error code："+errCode+
                        ", error data："+((errData!=null)?HexUtils.bytesToHex(errData):"null"));
            }
        } else {
            //timeout
        }

        if (listener != null) {
            listener.onResult(false);
        }
    }
}
