/*
 * Converts the reply to the read protocol version command into a version number for its listener.
 * It needs a device answer, a success flag and at least one byte. A device error or an empty reply
 * is logged; those cases and a missing response report false with version 0.
 */
package com.wellatec.blelib.temperature.boardtest;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

class ReadVersionResultHandler implements OrderCallback {

    final BoardTestService tester;
    final ReadVersionListener listener;

    ReadVersionResultHandler(BoardTestService service, ReadVersionListener l) {
        tester = service;
        listener = l;
    }

    @Override
    public void onResponse(boolean cmdResponsed, int cmdCode, boolean cmdSuccess, byte[] resultData, int errCode, byte[] errData) {
        if (cmdResponsed) {
            if (cmdSuccess) {
                if ((resultData == null) || (resultData.length < 1)) {
                    BleLog.o("xin:TempBoardTest:", "requestReadProtocolVersion：data length error：" + ((resultData!=null)?HexUtils.bytesToHex(resultData):"null"));
                } else {
                    //success
                    if (listener != null) {
                        // Masking reads the byte as unsigned, so 0x82 gives 130 rather than -126.
                        int version = resultData[0] & 0xFF;

                        listener.onResult(true, version);

                        return;
                    }
                }
            } else {
                BleLog.o("xin:TempBoardTest:", "requestReadProtocolVersion：error code："+errCode+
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
