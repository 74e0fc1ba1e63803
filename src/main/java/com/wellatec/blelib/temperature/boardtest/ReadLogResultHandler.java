/*
 * Converts the reply to a read log command into an index and 16 bytes of log data for its
 * listener. A usable reply is at least 17 bytes: the index byte, then the log bytes. Anything
 * else, a device error or no response is reported as false with index 0 and null data, and the
 * reason is logged when there was a reply.
 */
package com.wellatec.blelib.temperature.boardtest;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

class ReadLogResultHandler implements OrderCallback {

    final BoardTestService tester;
    final ReadLogListener listener;

    ReadLogResultHandler(BoardTestService service, ReadLogListener l) {
        tester = service;
        listener = l;
    }

    @Override
    public void onResponse(boolean cmdResponsed, int cmdCode, boolean cmdSuccess, byte[] resultData, int errCode, byte[] errData) {
        if (cmdResponsed) {
            if (cmdSuccess) {
                if ((resultData == null) || (resultData.length < 17/*0x11*/)) {
                    BleLog.o("xin:TempBoardTest:", "requestReadLog：data length error：" + ((resultData!=null)?HexUtils.bytesToHex(resultData):"null"));
                } else {
                    //success
                    if (listener != null) {
                        int logIndex = resultData[0] & 0xFF;

                        // Read log details 2 answers with an index offset by 0xFF
                        if (cmdCode == 0x0602) {
                            // For the extended read command the index byte is raised by 0xFF, so a
                            // byte of 5 gives 5 + 255 = 260.
                            logIndex += 0xFF;
                        }

                        byte[] logData = new byte[16];
                        // Bytes after the 17th are ignored.
                        System.arraycopy(resultData, 1, logData, 0, logData.length);

                        listener.onResult(true, logIndex, logData);

                        return;
                    }
                }
            } else {
                BleLog.o("xin:TempBoardTest:", "requestReadLog：error code："+errCode+
                        ", error data："+((errData!=null)?HexUtils.bytesToHex(errData):"null"));
            }
        } else {
            //timeout
        }

        if (listener != null) {
            listener.onResult(false, 0, null);
        }
    }
}
