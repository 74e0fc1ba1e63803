/*
 * Sends each fragment it is handed to the upgrade service's command characteristic as a write that
 * expects a response, then logs whether Android accepted the write.
 */
package com.wellatec.blelib.temperature.fastservice;

import android.bluetooth.BluetoothGattCharacteristic;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.device.PacketSender;

class FirmwareCommandWriter implements PacketSender {
    final FirmwareUpgradeService owner;

    FirmwareCommandWriter(FirmwareUpgradeService owner) {
        this.owner = owner;
    }


    @Override
    public void send(byte[] fragment) {
        // Null fragments are dropped silently and nothing is written.
        if (fragment != null) {
            owner.commandCharacteristic.setValue(fragment);
            owner.commandCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            // Only the start of the write is known here. Completion arrives later in
            // FirmwareUpgradeService.onCharacteristicWrite, which advances the command writer to
            // its next fragment.
            boolean write = owner.gatt.writeCharacteristic(owner.commandCharacteristic);
            BleLog.d("FirmWareUpgradeS", "SplitPackageWrite: writeSubPackage是否成功： " + write);
        }
    }
}
