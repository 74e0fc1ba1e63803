/*
 * Device interface that adds serial start, firmware-upgrade progress, temperature callbacks,
 * upload size and battery level to IRVMBLEDevice.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.core.device.IRVMBLEDevice;
import com.wellatec.blelib.dfu.manager.DfuProgressListener;

/**
 * <p> 描述： rvm的温小宝device，特别之处在于有一个start方法</p>
 */
public interface RvmSerialDevice extends IRVMBLEDevice {
    void startSerial();

    void setFirmwareUpgradeCallback(DfuProgressListener listener);

    void setDataCallback3(TemperatureEventCallback callback);

    int getUploadSize();

    float getBatteryVolume();
}
