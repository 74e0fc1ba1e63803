/*
 * Writes a byte array to one characteristic using the default write type, which the peer
 * acknowledges. It raises the pending flag, sets the value, issues the write, and waits up to 4000
 * ms for onCharacteristicWrite to clear the flag. A refused write is reported through
 * reportWriteFailure, and a timeout through reportTimeout.
 */
package com.wellatec.blelib.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.wellatec.blelib.log.BleLog;

/**
 * description: 有回应的写Characteristic请求
 */
class WriteWithResponseTask implements Runnable {

    private static final String TAG = "RVMBLEService";

    final BaseGattService service;
    final BluetoothGatt gatt;
    final BluetoothGattCharacteristic characteristic;
    final byte[] value;

    WriteWithResponseTask(BaseGattService service, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        this.service = service;
        this.gatt = gatt;
        this.characteristic = characteristic;
        this.value = value;
    }

    @Override
    public void run() {
        if (gatt == null) {
            BleLog.e(TAG, "writeCharacteristic GATT is NULL");
            return;
        }
        // Raised before the value is set. Every early exit below therefore has to lower it again.
        BaseGattService.operationPending = true;
        if (characteristic.setValue(value)) {
            // The write type is set on each request because the characteristic object may have
            // been used for an unacknowledged write before.
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            if (gatt.writeCharacteristic(characteristic) == false) {
                // No callback follows a refused write, so the flag is cleared here.
                BaseGattService.operationPending = false;
                service.reportWriteFailure("writeCharacteristic", characteristic.getUuid());
                return;
            }
            if (!service.waitForOperation("writeCharacteristic", 4000)) {
                service.reportTimeout("writeCharacteristic", characteristic.getUuid());
                return;
            }
        } else {
            // The value could not be set and no request was sent. The flag is lowered and the
            // failure is only logged, not reported.
            BaseGattService.operationPending = false;
            BleLog.e(TAG, "===writeCharacteristic set characteristic failed!");
        }
    }
}
