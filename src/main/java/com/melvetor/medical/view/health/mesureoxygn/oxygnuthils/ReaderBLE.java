/*
 * Adapts BluetoothLeService to IReader, so a reader can pull notification bytes; read never blocks
 * and may return 0.
 */
package com.melvetor.medical.view.health.mesureoxygn.oxygnuthils;

import com.creative.base.IReader;

/**
 * 血氧仪数据来源：读取 BluetoothLeService 收到的字节
 */
public class ReaderBLE implements IReader {

    private final BluetoothLeService helper;

    public ReaderBLE(BluetoothLeService helper) {
        this.helper = helper;
    }

    public int read(byte[] buffer) {
        return helper.read(buffer);
    }
}
