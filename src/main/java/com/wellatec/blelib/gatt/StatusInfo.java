/*
 * Holds one parsed status frame: the status code, received byte offset, per-frame received bitmask
 * and the frame's trailing CRC.
 */
package com.wellatec.blelib.gatt;

class StatusInfo {

    int status;
    long receivedBytes;
    long receivedMask;
    int crc;

    @Override
    public String toString() {
        return "StatusInfo [status=" + status + ", hasReceivedByte="
                + receivedBytes + ", hasReceivedPackageMask=" + receivedMask
                + ", crc=" + crc + "]";
    }
}
