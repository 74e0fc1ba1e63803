/*
 * Fields parsed from one status notification: the status byte, the bytes received so far, a
 * bitmask of packets received in the current block, and the trailing CRC.
 */
package com.wellatec.blelib.temperature.service;

/**
 * 蓝牙返回的升级包的状态信息
 * 
 */
class StatusInfo {
    public int status;
    long receivedByteCount;
    long receivedPackageMask;
    public int crc;
    
    final FirmwareDownloadService owner;
	
	StatusInfo(FirmwareDownloadService owner) {
		this.owner = owner;
	}

	@Override
    public String toString() {
        return "StatusInfo [status=" + status + ", hasReceivedByte="
                + receivedByteCount + ", hasReceivedPackageMask="
                + receivedPackageMask + ", crc=" + crc + "]";
    }
}
