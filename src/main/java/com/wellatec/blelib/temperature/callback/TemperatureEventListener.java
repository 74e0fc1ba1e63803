/*
 * Callbacks RvmTemperatureDevice implements and registers with its service objects:
 * device-information strings, realtime readings and the stages of a stored-data upload.
 * Temperature readings pass through its algorithm before they are forwarded.
 */
package com.wellatec.blelib.temperature.callback;

import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;

import java.util.List;

public interface TemperatureEventListener {

	 void onModelNumber(String modelNumber);

	 void onHardwareVersion(String hardwareVersion);

	 void onUserUuid(String userUuid);

	 void onStorageUploadStarted();

	 void onStorageUploadSize(int size);

	 void onStorageUploadState(boolean isUploadDataCompleted, int humidity);

	 void onStorageUploadData(List<ConnectionRecord> list);

	 /**
	  * RvmTemperatureDevice forwards these two values unchanged as the current and total upload
	  * length.
	  */
	 void onStorageUploadProgress(int startPosition, int endPosition);

	 void onStorageUploadCompleted();

	 void onSerialNumber(String serialNumber);

	 void onFirmwareVersion(String firmwareVersion);

	 void onRealtimeTemperature(int time, int t1, int t2);

	 void onManufacturerName(String manufacturerName);
}
