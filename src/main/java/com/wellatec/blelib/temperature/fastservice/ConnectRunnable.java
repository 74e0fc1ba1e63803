/*
 * Runnable that asks its SerialService to enable the ack indicator on ackCharacteristic, reading
 * that field when run rather than when built.
 */
package com.wellatec.blelib.temperature.fastservice;

class ConnectRunnable implements Runnable {
  final SerialService device;

  ConnectRunnable(SerialService device) {
    this.device = device;
  }

  @Override
  public void run() {
    device.enableAckIndicator(device.ackCharacteristic);
  }
}
