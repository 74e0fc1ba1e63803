/*
 * Tracks transfer progress from integer updates or raw data, can be reset, and reports progress as
 * a float.
 */
package com.wellatec.blelib.dfu;

public interface DfuProgressReporter {

    void onProgress(Integer progress);

    void reset();

    void onData(byte[] data);

    float getProgress();

    /**
     * 当前的传输状态
     */
    @FirmWareConstant.NordicDFUState
    int getState();
}
