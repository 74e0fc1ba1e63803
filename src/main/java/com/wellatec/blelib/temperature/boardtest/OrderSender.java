package com.wellatec.blelib.temperature.boardtest;

/**
 * Sends command data to the device.
 */
public interface OrderSender {

    /**
     * Called again with the same bytes on each timeout retry.
     */
    void sendData(byte[] data);
}
