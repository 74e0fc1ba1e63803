package com.wellatec.blelib.temperature.boardtest;

/**
 * Receives the result of the read log count command.
 */
interface LogCountListener {

    /**
     * logCount is a two-byte value, 0 to 65535; it is 0 on failure.
     */
    void onResult(boolean success, int logCount);
}
