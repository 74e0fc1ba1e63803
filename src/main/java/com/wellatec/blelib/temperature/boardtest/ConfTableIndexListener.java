package com.wellatec.blelib.temperature.boardtest;

/**
 * Receives the result of the write configuration parameter table index command.
 */
interface ConfTableIndexListener {

    /**
     * indexData holds 17 bytes on success and is null on failure.
     */
    void onResult(boolean success, byte[] indexData);
}
