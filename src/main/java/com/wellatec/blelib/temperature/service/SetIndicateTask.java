/*
 * Turns on indications for one characteristic in three steps. It enables local notification
 * routing, sets the indication value on the descriptor found by
 * TemperatureServiceUuids.sensorStatusUuid, then writes that descriptor and waits for
 * onDescriptorWrite to clear requestPending. Each step that returns false records its own reason,
 * and every failure ends in one logNotifyFailed call.
 */
package com.wellatec.blelib.temperature.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.callback.TemperatureServiceUuids;

import java.util.UUID;

class SetIndicateTask implements Runnable {
	final GattService service;
	final BluetoothGatt gatt;
	final BluetoothGattCharacteristic characteristic;
	SetIndicateTask(GattService service, BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic) {
		super();
		this.service = service;
		this.gatt = gatt;
		this.characteristic = characteristic;
	}
	@Override
	public void run() {
		
		if(gatt == null) {
			BleLog.e("RVMBLEService", "setIndicate GATT is NULL");
			return;
		}
		String errorLog;
		UUID errorUuid;

		if (gatt.setCharacteristicNotification(characteristic, true)) {
			final BluetoothGattDescriptor cccd = characteristic.getDescriptor(TemperatureServiceUuids.sensorStatusUuid);
			if (cccd != null) {
				if (cccd.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
					// The flag is raised only after the local value is set, so earlier failures
					// leave it untouched. It is raised before writeDescriptor so that a fast
					// callback cannot be missed.
					GattService.requestPending = true;
					if (gatt.writeDescriptor(cccd)) {
						if (!service.waitForCompletion("setIndicate", 4000)) {
							service.logTimeout("setIndicate", characteristic.getUuid());
						}
						// Returning here skips the failure log below; a timeout has already been
						// logged on its own.
						return;
					} else {
						GattService.requestPending = false;
						errorUuid = characteristic.getUuid();
					    errorLog = "indicate writeDescriptor return false";
					}
				} else {
					errorUuid = characteristic.getUuid();
					errorLog = "indicate set value return false";
				}
			}
			else {
				errorUuid = characteristic.getUuid();
				errorLog = "indicate clientConfig is null";
			}
		} else {
			errorUuid = characteristic.getUuid();
			errorLog = "indicate setCharacteristicNotification return false";
		}
		
		service.logNotifyFailed("setIndicate", errorUuid, errorLog);
	}
}
