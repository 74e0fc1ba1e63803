/*
 * Handles the device's storage-blocks acknowledgement. Once both inputs are present, it
 * acknowledges the command and asks the shared connection manager to connect the device again by
 * its serial number. Any exception from that step is caught and logged, so run always returns
 * normally.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.core.conn.ConnectManager;
import com.wellatec.blelib.core.conn.ConnectManagerImpl;
import com.wellatec.blelib.core.conn.IConnectManager;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorAck;

class StorageBlocksAckTask implements Runnable {
    private static final String TAG = "RVMTempSerialDevice->";

    final TempSerialDevice device;
    final StreamInfoObj streamInfo;
    final TSensorAck ack;

    StorageBlocksAckTask(TempSerialDevice device, StreamInfoObj streamInfo, TSensorAck ack) {
        this.device = device;
        this.streamInfo = streamInfo;
        this.ack = ack;
    }

    @Override
    public void run() {
        String message;
        if (streamInfo == null) {
            message = "onTSensorStorageBlocksAckResp: streamInfo is null";
        } else {
            if (ack != null) {
                long commandId = streamInfo.seq;
                device.commandQueue.acknowledge(commandId);
                BleLog.o(TAG,
                        "onTSensorStorageBlocksAckResp: streamObj--> " + streamInfo + " ,data-->" + ack);
                BleLog.d(TAG, "run: \u6d4b\u91cf\u5b58\u50a8\u51fa\u9519");
                // Storage error: reconnect the device
                try {
                    IConnectManager instance = ConnectManager.getInstance();
                    // With no manager instance, no reconnect is attempted and nothing more is
                    // logged.
                    if (instance != null) {
                        BleLog.o(TAG, "Disconnect the device automatically reconnect,sn=" + device.sn);
                        // ConnectManagerImpl offers reconnect directly. Any other IConnectManager
                        // implementation gets the general connectDevice call with the same serial
                        // number.
                        if (instance instanceof ConnectManagerImpl) {
                            ((ConnectManagerImpl) instance).reconnect(device.sn);
                        } else {
                            instance.connectDevice(device.sn);
                        }
                    }
                } catch (Exception e) {
                    BleLog.o(TAG, "Exception: e= " + e.toString());
                }
                return;
            }
            message = "onTSensorStorageBlocksAckResp: data is null";
        }
        BleLog.o(TAG, message);
    }
}
