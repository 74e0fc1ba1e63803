package com.wellatec.blelib.temperature.boardtest;

/**
 * Receives the result of the read protocol version command.
 */
interface ReadVersionListener {

    /**
     * version is the unsigned first result byte; it is 0 when success is false.
     */
    void onResult(boolean success, int version);
}
