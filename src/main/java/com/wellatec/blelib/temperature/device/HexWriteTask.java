/*
 * Runnable that parses a hex string into bytes with HexUtils2.parseHex and writes the result to
 * the device through writeOrder.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.util.HexUtils2;

class HexWriteTask implements Runnable {
    final TempSerialDevice device;
    final String hex;

    HexWriteTask(TempSerialDevice device,String hex) {
        this.device = device;
        this.hex = hex;
    }

    @Override
    public void run() {
        byte[] data = HexUtils2.parseHex(this.hex);
        this.device.writeOrder(data);
    }
}
