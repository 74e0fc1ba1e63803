package com.wellatec.serial_lib.temperature;

/**
 * Passed to tsensor_pack_storage_block_req; cleanIndex 0xFFFF asks the device to erase.
 */
public class TSensorStorageBlockReq {
    public int requestIndex;
    public int receivedSize;
    public int cleanIndex;
}
