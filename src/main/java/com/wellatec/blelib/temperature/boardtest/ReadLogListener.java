package com.wellatec.blelib.temperature.boardtest;

/**
 * Receives the result of a read log command.
 */
interface ReadLogListener {

    /**
     * On failure logIndex is 0 and logData is null; otherwise logData holds 16 bytes.
     */
    void onResult(boolean success, int logIndex, byte[] logData);
}
