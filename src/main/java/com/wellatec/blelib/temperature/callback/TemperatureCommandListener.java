/*
 * Status and connection notifications that RvmTemperatureDevice relays, with its sn, to its
 * TemperatureStateCallback.
 */
package com.wellatec.blelib.temperature.callback;

public interface TemperatureCommandListener {

	 void onTemperatureEvent(int evnet);
	 void onTemperatureStatus(int isSupporCC);
	 void onConnected();
	 void onDisconnected();
	 void onReady();
}
