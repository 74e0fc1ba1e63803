package com.wellatec.blelib.temperature.boardtest;

/**
 * Called when a command got a response or ended without one.
 */
public interface OrderCallback {

    /**
     * cmdResponsed false means no answer arrived in time or the command was ended; errCode is then
     * -1 and both data arrays null.
     */
    void onResponse(boolean cmdResponsed, int cmdCode, boolean cmdSuccess,
                    byte[] resultData, int errCode, byte[] errData);

}
