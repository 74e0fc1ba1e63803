/*
 * Issues one acknowledged characteristic write with WRITE_TYPE_DEFAULT. It blocks its thread until
 * onCharacteristicWrite clears the shared requestPending flag or about four seconds pass, and it
 * only logs refusals and timeouts.
 */
package com.wellatec.blelib.temperature.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.wellatec.blelib.log.BleLog;

class WriteCharacteristicTask implements Runnable {
	final GattService service;
	final BluetoothGatt gatt;
	final BluetoothGattCharacteristic characteristic;
	final byte[] value;

	WriteCharacteristicTask(GattService service, BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, byte[] value) {
		super();
		this.service = service;
		this.gatt = gatt;
		this.characteristic = characteristic;
		this.value = value;
	}

	@Override
	public void run() {
		if (gatt == null) {
			BleLog.e("RVMBLEService", "writeCharacteristic GATT is NULL");
			return;
		}

		// The flag is raised before the write so that a fast callback cannot be missed. Both
		// failure branches lower it again, so it does not stay set with no request outstanding.
		GattService.requestPending = true;
		if (characteristic.setValue(value)) {
			// The write type lives on the characteristic object itself, so it is set on every
			// call. The no-response task sets a different type on the same object.
			characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
			if (!gatt.writeCharacteristic(characteristic)) {
				GattService.requestPending = false;
				service.logWriteFailed("writeCharacteristic", characteristic.getUuid());
			} else {
				final boolean status = service.waitForCompletion("writeCharacteristic", 4000);
				if (!status) {
					service.logTimeout("writeCharacteristic", characteristic.getUuid());
				}
			}
		} else {
			GattService.requestPending = false;
			BleLog.e("RVMBLEService", "===writeCharacteristic set characteristic failed!");
		}
	}
}
