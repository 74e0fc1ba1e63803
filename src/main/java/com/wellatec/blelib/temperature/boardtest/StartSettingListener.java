package com.wellatec.blelib.temperature.boardtest;

/**
 * Receives the result of the start setting command.
 */
interface StartSettingListener {

    /**
     * False on timeout, device error, busy service or key packing failure.
     */
    void onResult(boolean success);
}
