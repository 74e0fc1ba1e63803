/*
 * Reads one characteristic and waits for the result. It raises the pending flag, asks the
 * BluetoothGatt to read, and blocks in waitForOperation for up to 4000 ms. The value itself is
 * handled by the service's onCharacteristicRead.
 */
package com.wellatec.blelib.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.wellatec.blelib.log.BleLog;

/**
 * description: 读取Characteristic的请求
 */
class ReadCharacteristicTask implements Runnable {

    private static final String TAG = "RVMBLEService";

    final BaseGattService service;
    final BluetoothGatt gatt;
    final BluetoothGattCharacteristic characteristic;

    ReadCharacteristicTask(BaseGattService service, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        this.service = service;
        this.gatt = gatt;
        this.characteristic = characteristic;
    }

    @Override
    public void run() {
        if (gatt == null) {
            BleLog.e(TAG, "readCharacteristic GATT is NULL");
            return;
        }
        // Raised before the read call so a fast callback cannot clear it before it is set.
        BaseGattService.operationPending = true;
        BleLog.d(TAG, "=====read characteristic uuid: " + characteristic.getUuid());
        if (gatt.readCharacteristic(characteristic) == false) {
            // A refused read produces no callback, so the flag is cleared here and the failure is
            // reported.
            BaseGattService.operationPending = false;
            service.reportReadFailure("readCharacteristic", characteristic.getUuid());
            return;
        }
        if (!service.waitForOperation("readCharacteristic", 4000)) {
            service.reportTimeout("readCharacteristic", characteristic.getUuid());
            return;
        }
    }
}
