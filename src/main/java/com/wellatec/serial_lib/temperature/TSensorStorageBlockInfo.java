/*
 * A plain holder for three int values describing a device's stored blocks.
 */
package com.wellatec.serial_lib.temperature;

/**
 * Filled by tsensor_get_storage_block_info.
 */
public class TSensorStorageBlockInfo {
    public int totalNum;
    public int startIndex;
    public int blockSize;
}
