/*
 * Converts the reply to the read log count command into a count for its listener. Success needs a
 * device answer, a success flag and at least two bytes. Otherwise the cause is logged (except when
 * there was no response) and the listener gets false with a count of 0.
 */
package com.wellatec.blelib.temperature.boardtest;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

class LogCountResultHandler implements OrderCallback {

    final BoardTestService tester;
    final LogCountListener listener;

    LogCountResultHandler(BoardTestService service, LogCountListener l) {
        tester = service;
        listener = l;
    }

    @Override
    public void onResponse(boolean cmdResponsed, int cmdCode, boolean cmdSuccess, byte[] resultData, int errCode, byte[] errData) {
        if (cmdResponsed) {
            if (cmdSuccess) {
                if ((resultData == null) || (resultData.length < 2/*0x02*/)) {
                    BleLog.o("xin:TempBoardTest:", "requestLogCount：data length error：" + ((resultData!=null)?HexUtils.bytesToHex(resultData):"null"));
                } else {
                    //success
                    if (listener != null) {
                        // The count is a 16-bit little-endian value: bytes 0x2C, 0x01 give 44 + (1
                        // << 8) = 300.
                        int logCount = (resultData[0] & 0xFF) + ((resultData[1] & 0xFF) << 8);

                        listener.onResult(true, logCount);

                        return;
                    }
                }
            } else {
                BleLog.o("xin:TempBoardTest:", "requestLogCount：error code："+errCode+
                        ", error data："+((errData!=null)?HexUtils.bytesToHex(errData):"null"));
            }
        } else {
            //timeout
        }

        if (listener != null) {
            listener.onResult(false, 0);
        }
    }
}
