/*
 * Turns on notifications for one characteristic in the same three steps as the indicate task, but
 * writes ENABLE_NOTIFICATION_VALUE to the descriptor found by
 * TemperatureServiceUuids.sensorStatusUuid. It then waits on the shared requestPending flag for up
 * to about four seconds. Every false return becomes a reason string for a single logNotifyFailed
 * call.
 */
package com.wellatec.blelib.temperature.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.callback.TemperatureServiceUuids;

import java.util.UUID;

class SetNotifyTask implements Runnable {
	final GattService service;
	final BluetoothGatt gatt;
	final BluetoothGattCharacteristic characteristic;
	SetNotifyTask(GattService service, BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic) {
		super();
		this.service = service;
		this.gatt = gatt;
		this.characteristic = characteristic;
	}
	@Override
	public void run() {
		if(gatt == null) {
			BleLog.e("RVMBLEService", "setNotify GATT is NULL");
			return;
		}
		String errorLog;
		UUID errorUuid;
		
		if (gatt.setCharacteristicNotification(characteristic, true)) {
			final BluetoothGattDescriptor cccd = characteristic.getDescriptor(TemperatureServiceUuids.sensorStatusUuid);
			if (cccd != null) {
				if (cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
					// The flag is set after setValue succeeds and before the write is sent, so a
					// quick onDescriptorWrite cannot clear it ahead of time. A refused write
					// lowers it again.
					GattService.requestPending = true;
					if (gatt.writeDescriptor(cccd)) {
						if (!service.waitForCompletion("setNotify", 4000)) {
							service.logTimeout("setNotify", characteristic.getUuid());
						}
						// A sent write ends here whether it completed or timed out, so the shared
						// failure log only covers steps that returned false.
						return;
					} else {
						GattService.requestPending = false;
						errorUuid = characteristic.getUuid();
					    errorLog = "notify writeDescriptor return false";
					}
				} else {
					errorUuid = characteristic.getUuid();
					errorLog = "notify set value return false";
				}
			}
			else {
				errorUuid = characteristic.getUuid();
				errorLog = "notify clientConfig is null";
			}
		} else {
			errorUuid = characteristic.getUuid();
			errorLog = "notify setCharacteristicNotification return false";
		}
		service.logNotifyFailed("setNotify", errorUuid, errorLog);
	}
}
