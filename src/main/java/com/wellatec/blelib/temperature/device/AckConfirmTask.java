/*
 * Handles an acknowledgement frame from the device. When both the stream header and the ack
 * payload are present, it acknowledges the header's sequence number on the owning device's command
 * queue. If either is missing it only logs which one, and every branch writes one log line.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.ContainerAck;
import com.wellatec.serial_lib.serial.StreamInfoObj;

class AckConfirmTask implements Runnable {
    final TempSerialDevice device;

     final StreamInfoObj streamInfo;
      final ContainerAck ackData;

   AckConfirmTask(TempSerialDevice device,StreamInfoObj streamInfo, ContainerAck ackData) {
        this.device = device;
        this.streamInfo = streamInfo;
        this.ackData = ackData;
    }

    @Override
    public void run() {

        String msg;
        if (this.streamInfo == null) {
            msg = "onAckConfirm: streamInfo is null";
            BleLog.o("RVMTempSerialDevice->", msg);
        } else if (this.ackData == null) {
            msg = "onAckConfirm: data is null";
            BleLog.o("RVMTempSerialDevice->", msg);
        } else {
            long seq = this.streamInfo.seq;
            // Reached only with both objects non-null; if either is missing, the queued command
            // for this sequence stays unacknowledged.
            this.device.commandQueue.acknowledge(seq);
            msg = "onAckConfirm: streamInfo--> " + this.streamInfo + " ,data-->" + this.ackData;
            BleLog.o("RVMTempSerialDevice->", msg);
        }
    }
}
