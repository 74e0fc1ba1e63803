/*
 * Base class that turns GATT failures into one-line messages under a single tag through BleLog.o.
 * GattService and its tasks call these helpers with a caller name, the UUID involved and either a
 * status code or a reason text.
 */
package com.wellatec.blelib.temperature.service;

import com.wellatec.blelib.log.BleLog;

import java.util.UUID;

/**
 * 服务中发生错误时打印日志的抽象类
 */
abstract class ServiceErrorLogger {
	private static final String TAG = "ServiceErrorStateCallba";

	/**
	 * The tasks pass the characteristic UUID here, so the message names the characteristic whose
	 * request waited past the four-second limit.
	 */
	void logTimeout(String caller ,UUID service) {
		BleLog.o(TAG, "====timeout====" + caller + " request " + service.toString() + " time out!");
	}

	void logWriteResponseFailed(String caller, UUID characteristic,int status) {
		BleLog.o(TAG, "==" + caller + "====write response failed====write " + characteristic.toString() + " response failed! ,errorCode: " + status);
	}

	/**
	 * The notify and indicate tasks call this with the reason text of whichever setup step failed,
	 * while logEnableNotifyFailed reports a bad status from the later descriptor write callback.
	 */
	void logNotifyFailed(String caller, UUID characteristic,String reason) {
		BleLog.o(TAG, "==" + caller + "===set notify or indicate failed====read " + characteristic.toString() + " operation failed! ,info: " + reason);
	}

	void logReadResponseFailed(UUID characteristic, int status) {
		BleLog.o(TAG, "====read response failed====read " + characteristic.toString() + " response failed! ,errorCode: " + status);
	}
	
	void logWriteFailed(String caller, UUID characteristic) {
		BleLog.o(TAG, "==" + caller + "==write operation failed===" + characteristic.toString() + " operation failed!");
	}
	void logEnableNotifyFailed(String caller, UUID characteristic,int status) {
		BleLog.o(TAG, "==" + caller + "===enable notify or indicate failed====read " + characteristic.toString() + " response failed! ,errorCode: " + status);
	}
	
	void logReadFailed(String caller, UUID characteristic) {
		BleLog.o(TAG, "==" + caller + "====read operation failed====read " + characteristic.toString() + " operation failed!");
	}
}
