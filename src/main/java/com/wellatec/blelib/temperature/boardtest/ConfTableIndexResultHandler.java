/*
 * Converts the reply to the write configuration table index command into a listener result. The
 * listener gets true with a 17-byte copy of the reply only when the device answered, reported
 * success and sent at least 17 bytes. A short reply or a device error is logged; those cases and a
 * missing response all report false with null.
 */
package com.wellatec.blelib.temperature.boardtest;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

class ConfTableIndexResultHandler implements OrderCallback {

    final BoardTestService tester;
    final ConfTableIndexListener listener;

    ConfTableIndexResultHandler(BoardTestService service, ConfTableIndexListener l) {
        tester = service;
        listener = l;
    }

    @Override
    public void onResponse(boolean cmdResponsed, int cmdCode, boolean cmdSuccess, byte[] resultData, int errCode, byte[] errData) {
        if (cmdResponsed) {
            if (cmdSuccess) {
                if ((resultData == null) || (resultData.length < 17)) {
                    BleLog.o("xin:TempBoardTest:", "requestLogCount：data length error：" + ((resultData!=null)?HexUtils.bytesToHex(resultData):"null"));
                } else {
                    //success
                    if (listener != null) {
                        byte[] indexData = new byte[17];
                        // Copying exactly 17 bytes trims any longer reply, so the listener always
                        // sees the fixed length.
                        System.arraycopy(resultData, 0, indexData, 0, 17);

                        listener.onResult(true, indexData);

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
            listener.onResult(false, null);
        }
    }
}
