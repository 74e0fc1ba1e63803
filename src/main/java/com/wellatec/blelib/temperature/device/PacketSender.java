/*
 * Single-method output for one chunk of bytes; SplitPackageWriter sends every sub-package through
 * it.
 */
package com.wellatec.blelib.temperature.device;

public interface PacketSender {

    void send(byte[] data);
}
