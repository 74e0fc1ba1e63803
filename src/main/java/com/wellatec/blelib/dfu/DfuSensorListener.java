/*
 * Receives payload and indicate bytes from the sub-device, along with a result flag and an integer
 * status.
 */
package com.wellatec.blelib.dfu;

public interface DfuSensorListener {
    void onPayload(byte[] data);

    void onIndicate(byte[] data);

    void onResult(boolean isSuccess);

    void onStatus(int status);
}
