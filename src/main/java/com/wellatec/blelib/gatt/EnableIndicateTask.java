/*
 * Turns on indications for one characteristic. It first enables local notification delivery on the
 * BluetoothGatt, then writes ENABLE_INDICATION_VALUE into the client configuration descriptor. It
 * then blocks until onDescriptorWrite clears the pending flag or 4000 ms pass. Any step that
 * returns false ends the run and is reported through reportNotifyFailure with its own message.
 */
package com.wellatec.blelib.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.datautil.GattUuids;

/**
 * description: 开启Indicate的请求
 */
class EnableIndicateTask implements Runnable {

    private static final String TAG = "RVMBLEService";

    final BaseGattService service;
    final BluetoothGatt gatt;
    final BluetoothGattCharacteristic characteristic;

    EnableIndicateTask(BaseGattService service, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        this.service = service;
        this.gatt = gatt;
        this.characteristic = characteristic;
    }

    @Override
    public void run() {
        // A null gatt is only logged. Nothing is reported to the service and the flag is left
        // untouched.
        if (gatt == null) {
            BleLog.e(TAG, "setIndicate GATT is NULL");
            return;
        }

        // This local switch comes first so that no descriptor is written when Android will not
        // deliver the characteristic's updates.
        if (gatt.setCharacteristicNotification(characteristic, true)) {
            BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(GattUuids.clientConfigUuid);
            if (clientConfig != null) {
                if (clientConfig.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
                    // Raised before writeDescriptor so a callback that arrives before the wait
                    // starts cannot be followed by a late true. A late true would hold the task
                    // for the full timeout.
                    BaseGattService.operationPending = true;
                    if (gatt.writeDescriptor(clientConfig)) {
                        if (!service.waitForOperation("setIndicate", 4000)) {
                            service.reportTimeout("setIndicate", characteristic.getUuid());
                            return;
                        }
                        return;
                    } else {
                        // No request went out, so no callback will clear the flag, and it has to
                        // be lowered here.
                        BaseGattService.operationPending = false;
                        service.reportNotifyFailure("setIndicate", characteristic.getUuid(), "indicate writeDescriptor return false");
                        return;
                    }
                } else {
                    service.reportNotifyFailure("setIndicate", characteristic.getUuid(), "indicate set value return false");
                    return;
                }
            } else {
                service.reportNotifyFailure("setIndicate", characteristic.getUuid(), "indicate clientConfig is null");
                return;
            }
        } else {
            service.reportNotifyFailure("setIndicate", characteristic.getUuid(), "indicate setCharacteristicNotification return false");
            return;
        }
    }
}
