/*
 * WriteAckListener that takes no action when a write acknowledgement arrives; onWriteAck returns
 * immediately.
 */
package com.wellatec.blelib.temperature.fastservice;

import com.wellatec.blelib.temperature.device.WriteAckListener;

class NoopCallback implements WriteAckListener {
  final SerialService device;

  NoopCallback(SerialService device) {
    this.device = device;
  }

  @Override
  public void onWriteAck() {
  }
}
