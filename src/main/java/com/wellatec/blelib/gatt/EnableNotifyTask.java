/*
 * Turns on notifications for one characteristic. It enables local delivery on the BluetoothGatt,
 * puts ENABLE_NOTIFICATION_VALUE on the client configuration descriptor and writes it, then waits
 * up to 4000 ms for onDescriptorWrite to lower the shared pending flag. Each refused step stops
 * the run and reports a distinct message through reportNotifyFailure.
 */
package com.wellatec.blelib.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.datautil.GattUuids;

/**
 * description: 开启Notify的请求
 */
class EnableNotifyTask implements Runnable {

    private static final String TAG = "RVMBLEService";

    final BaseGattService service;
    final BluetoothGatt gatt;
    final BluetoothGattCharacteristic characteristic;

    EnableNotifyTask(BaseGattService service, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        this.service = service;
        this.gatt = gatt;
        this.characteristic = characteristic;
    }

    @Override
    public void run() {
        // With no gatt there is nothing to call. The problem is logged, and the service's reporter
        // is not used.
        if (gatt == null) {
            BleLog.e(TAG, "setNotify GATT is NULL");
            return;
        }

        // The descriptor is touched only after this succeeds, because without it the peer's
        // notifications would not reach the callbacks.
        if (gatt.setCharacteristicNotification(characteristic, true)) {
            BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(GattUuids.clientConfigUuid);
            if (clientConfig != null) {
                if (clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    // Set before the write is issued, so that an early onDescriptorWrite clearing
                    // the flag is never undone.
                    BaseGattService.operationPending = true;
                    if (gatt.writeDescriptor(clientConfig)) {
                        if (!service.waitForOperation("setNotify", 4000)) {
                            service.reportTimeout("setNotify", characteristic.getUuid());
                            return;
                        }
                        return;
                    } else {
                        // writeDescriptor refused the request, so no callback will come. The flag
                        // is lowered to keep later waits from stalling.
                        BaseGattService.operationPending = false;
                        service.reportNotifyFailure("setNotify", characteristic.getUuid(), "notify writeDescriptor return false");
                        return;
                    }
                } else {
                    service.reportNotifyFailure("setNotify", characteristic.getUuid(), "notify set value return false");
                    return;
                }
            } else {
                service.reportNotifyFailure("setNotify", characteristic.getUuid(), "notify clientConfig is null");
                return;
            }
        } else {
            service.reportNotifyFailure("setNotify", characteristic.getUuid(), "notify setCharacteristicNotification return false");
            return;
        }
    }
}
