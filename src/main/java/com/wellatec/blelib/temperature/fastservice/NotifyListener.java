/*
 * PacketSender that writes each payload to the SerialService's commandCharacteristic, read at send
 * time, with true as writeCharacteristic's third argument.
 */
package com.wellatec.blelib.temperature.fastservice;

import com.wellatec.blelib.temperature.device.PacketSender;

class NotifyListener implements PacketSender {
  final SerialService device;

  NotifyListener(SerialService device) {
    this.device = device;
  }

  @Override
  public void send(byte[] payload) {
    device.writeCharacteristic(device.commandCharacteristic, payload, true);
  }
}
