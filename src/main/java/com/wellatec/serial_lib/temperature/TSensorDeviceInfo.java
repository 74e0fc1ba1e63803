/*
 * Holds the device identification read back from the sensor, as two int fields and six raw byte
 * arrays. toString prints the byte arrays as hex and the ints in decimal, so no version or name
 * field is decoded into text here.
 */
package com.wellatec.serial_lib.temperature;

import com.wellatec.serial_lib.util.HexUtils;

public class TSensorDeviceInfo
{
    public int deviceModel;
    /**
     * The version, serial and manufacturer fields stay undecoded bytes, and each starts null until
     * something fills it.
     */
    public byte[] serialNumber = null;
    public byte[] hardwareVersion = null;
    public byte[] firmwareVersion = null;
    public byte[] bootloaderVersion = null;
    public byte[] manufacturer = null;
    public byte[] softdeviceVersion = null;
    public int oemid;

    @Override
    public String toString() {
        return "TSensorDeviceInfo{" +
                "deviceModel=" + deviceModel +
                ", serialNumber=" + HexUtils.toHex(serialNumber) +
                ", hardwareVersion=" + HexUtils.toHex(hardwareVersion) +
                ", firmwareVersion=" + HexUtils.toHex(firmwareVersion) +
                ", bootloaderVersion=" + HexUtils.toHex(bootloaderVersion) +
                ", manufacturer=" + HexUtils.toHex(manufacturer) +
                ", softdeviceVersion=" + HexUtils.toHex(softdeviceVersion) +
                ", oemid=" + oemid +
                '}';
    }
}
