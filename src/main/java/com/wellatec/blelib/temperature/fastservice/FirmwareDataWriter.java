/*
 * Sends each fragment it is handed to the upgrade service's DFU request characteristic
 * (dfuCharacteristic), not to the data characteristic, as a write that expects a response, then
 * logs whether it started.
 */
package com.wellatec.blelib.temperature.fastservice;

import android.bluetooth.BluetoothGattCharacteristic;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.device.PacketSender;

class FirmwareDataWriter
        implements PacketSender {

    final FirmwareUpgradeService owner;

    FirmwareDataWriter(FirmwareUpgradeService owner) {
        this.owner = owner;
    }

    @Override
    public void send(byte[] fragment) {
        // Null fragments are dropped silently and nothing is written.
        if (fragment != null) {
            owner.dfuCharacteristic.setValue(fragment);
            owner.dfuCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            // The result only says whether the write was started.
            // FirmwareUpgradeService.onCharacteristicWrite later advances the DFU writer when the
            // device confirms it.
            boolean write = owner.gatt.writeCharacteristic(owner.dfuCharacteristic);
            BleLog.d("FirmWareUpgradeS", "SplitPackageWrite: writeSubPackage是否成功： " + write);
        }
    }
}
