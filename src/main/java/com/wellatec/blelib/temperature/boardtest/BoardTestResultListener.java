package com.wellatec.blelib.temperature.boardtest;

/**
 * Receives the results of the board test process.
 */
public interface BoardTestResultListener {

    /**
     * Also called with false when start finds a run already active.
     */
    void onResult(boolean success);

    void onLogData(int logIndex, byte[] logData);
}
