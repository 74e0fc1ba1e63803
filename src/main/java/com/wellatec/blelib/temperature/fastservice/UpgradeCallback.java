/*
 * Lets the GATT services post work and report readiness and acknowledgement data.
 */
package com.wellatec.blelib.temperature.fastservice;

public interface UpgradeCallback {
    void post(Runnable runnable);

    void onSerialAckReady();

    void onFirmwareStart();

    void onAckData(byte[] data, boolean isDfu);

    void onDfuReady();

    void onRvmReady();
}
