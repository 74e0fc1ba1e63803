/*
 * Device contract RvmTemperatureDevice fulfils on top of IRVMBLEDevice; its implementation starts
 * storage when services are ready and routes notification bytes to firmware download.
 */
package com.wellatec.blelib.temperature.callback;

import com.wellatec.blelib.core.device.IRVMBLEDevice;

public interface TemperatureDeviceCallback extends IRVMBLEDevice {

	 void setTemperatureListener(TemperatureStateCallback callback);
	 void onServicesReady();
	 void onNotifyData(byte[] data);
}
