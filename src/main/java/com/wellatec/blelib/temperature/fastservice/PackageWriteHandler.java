/*
 * Writes each outgoing FastTransfer packet to the command characteristic through
 * writeCharacteristic, using withResponse to choose the write type. It logs whether the write was
 * started, and a null packet is logged but not written.
 */
package com.wellatec.blelib.temperature.fastservice;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.device.PacketWithAckSink;

class PackageWriteHandler implements PacketWithAckSink {
    final FastService service;

    PackageWriteHandler(FastService service) {
        this.service = service;
    }

    @Override
    public void accept(byte[] packet, boolean withResponse) {
        if (packet != null) {
            BleLog.d("FastService", "subpackage: writePackageData是否成功： " + service.writeCharacteristic(service.commandCharacteristic, packet, withResponse));
        } else {
            BleLog.e("FastService", "传入的命令的数据为null");
        }
    }
}
