/*
 * Writes a byte array to one characteristic with WRITE_TYPE_NO_RESPONSE, so the peer does not
 * acknowledge it. Otherwise it follows the same sequence as the acknowledged write: raise the
 * pending flag, set the value, write, then wait up to 4000 ms for onCharacteristicWrite. A refusal
 * or a timeout is reported through the service.
 */
package com.wellatec.blelib.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.wellatec.blelib.log.BleLog;

/**
 * description: 无回应的写Characteristic请求
 */
class WriteWithoutResponseTask implements Runnable {

    private static final String TAG = "RVMBLEService";

    final BaseGattService service;
    final BluetoothGatt gatt;
    final BluetoothGattCharacteristic characteristic;
    final byte[] value;

    WriteWithoutResponseTask(BaseGattService service, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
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
        BaseGattService.operationPending = true;
        if (characteristic.setValue(value)) {
            // The write type is stored on the shared characteristic object. A later acknowledged
            // write on it sets its own type again.
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            if (gatt.writeCharacteristic(characteristic) == false) {
                BaseGattService.operationPending = false;
                service.reportWriteFailure("writeCharacteristic", characteristic.getUuid());
                return;
            }
            // The wait ends only when onCharacteristicWrite lowers the flag, or when the 4000 ms
            // run out.
            if (!service.waitForOperation("writeCharacteristic", 4000)) {
                service.reportTimeout("writeCharacteristic", characteristic.getUuid());
                return;
            }
        } else {
            // No write was issued, so the flag raised above is taken down here. Only an error log
            // records the failure.
            BaseGattService.operationPending = false;
            BleLog.e(TAG, "===writeCharacteristicNoResponse set characteristic failed!");
        }
    }
}
