package com.wellatec.blelib.dfu.model;

/**
 * Firmware image and its description, supplied by the app through DfuVersionCallback.onSucceeded.
 * type is sent as one byte, version as two bytes, the others as four bytes, little endian.
 */
public class DfuFirmwareInfo {
    public int type;
    public int version;
    public long size;
    public long crc;
    public long address;
    public long flags;
    public byte[] data;
}
