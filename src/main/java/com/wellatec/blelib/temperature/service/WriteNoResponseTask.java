/*
 * Follows the same flow as WriteCharacteristicTask but uses WRITE_TYPE_NO_RESPONSE. It sets the
 * value, sends it, and still waits up to about four seconds for a write callback to clear
 * requestPending, logging a timeout otherwise.
 */
package com.wellatec.blelib.temperature.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.wellatec.blelib.log.BleLog;

class WriteNoResponseTask implements Runnable {
	final GattService service;
	final BluetoothGatt gatt;
	final BluetoothGattCharacteristic characteristic;
	final byte[] value;
	
	WriteNoResponseTask(GattService service, BluetoothGatt gatt,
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
		GattService.requestPending = true;
		if (characteristic.setValue(value)) {
			// Setting the type on every call matters because the acknowledged write task sets its
			// own type on the same characteristic object.
			characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
			if (!gatt.writeCharacteristic(characteristic)) {
				GattService.requestPending = false;
				// Failure and timeout logs here use the caller name "writeCharacteristic", so they
				// read the same as those from the acknowledged write task.
				service.logWriteFailed("writeCharacteristic", characteristic.getUuid());
			} else {
				final boolean status = service.waitForCompletion("writeCharacteristic", 4000);
				if (!status) {
					service.logTimeout("writeCharacteristic", characteristic.getUuid());
				}
			}
		} else {
			GattService.requestPending = false;
			BleLog.e("RVMBLEService", "===writeCharacteristicNoResponse set characteristic failed!");
		}
	}
}
