/*
 * Receives raw bytes from a device notification and from a write.
 */
package com.wellatec.blelib.dfu;

public interface DfuPacketListener {
    void onNotify(byte[] data);

    void onWrite(byte[] data);
}
