package com.wellatec.blelib.temperature.boardtest;

/**
 * Receives the result of the commit setting command.
 */
interface CommitSettingListener {
    /**
     * False on timeout, device error, busy service or key packing failure.
     */
    void onResult(boolean success);
}
