/*
 * Issues one GATT characteristic read, then blocks its own thread until
 * GattService.onCharacteristicRead clears the shared requestPending flag or about four seconds
 * pass. A refused read or a timeout is only logged through the service.
 */
package com.wellatec.blelib.temperature.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.wellatec.blelib.log.BleLog;

class ReadCharacteristicTask implements Runnable {
	final GattService service;
	final BluetoothGatt gatt;
	final BluetoothGattCharacteristic characteristic;
	
	ReadCharacteristicTask(GattService service, BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic) {
		super();
		this.service = service;
		this.gatt = gatt;
		this.characteristic = characteristic;
	}

	@Override
	public void run() {
		if (gatt == null) {
			BleLog.e("RVMBLEService", "readCharacteristic GATT is NULL");
			return;
		}
		// The flag is raised before the read is issued, so a callback that arrives quickly cannot
		// clear it first and leave the wait spinning until timeout.
		GattService.requestPending = true;
		BleLog.d("RVMBLEService", "=====read characteristic uuid: " + characteristic.getUuid());
		if (!gatt.readCharacteristic(characteristic)) {
			GattService.requestPending = false;
			service.logReadFailed("readCharacteristic",
					characteristic.getUuid());
		} else {
			boolean status = service.waitForCompletion("readCharacteristic", 4000);
			if (!status) {
				service.logTimeout("readCharacteristic", characteristic.getUuid());
			}
		}
	}
}
