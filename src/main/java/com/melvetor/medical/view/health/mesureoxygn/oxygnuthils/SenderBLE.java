/*
 * Adapts BluetoothLeService to ISender; send hands bytes to the service's write, which does
 * nothing when no writable characteristic is known.
 */
package com.melvetor.medical.view.health.mesureoxygn.oxygnuthils;

import com.creative.base.ISender;

/**
 * 血氧仪命令出口：经 BluetoothLeService 写给设备
 */
public class SenderBLE implements ISender {

    private final BluetoothLeService helper;

    public SenderBLE(BluetoothLeService helper) {
        this.helper = helper;
    }

    public void send(byte[] data) {
        helper.write(data);
    }
}
