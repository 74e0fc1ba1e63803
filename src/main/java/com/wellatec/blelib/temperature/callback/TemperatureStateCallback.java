package com.wellatec.blelib.temperature.callback;

/**
 * Status events of a temperature device, each with the device's serial number.
 */
public interface TemperatureStateCallback {
	 void onTemperatureEvent(String sn, int event);
	 void onTemperatureStatus(String sn, int isSupportCC);
	 void onConnected(String sn);
	 void onDisconnected(String sn);
	 void onReady(String sn);
}
