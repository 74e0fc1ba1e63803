/*
 * Second step of RvmTemperatureDevice's startup chain: reached as ccCallback when the cc service
 * finishes or when no cc service exists, onDone logs and starts the user-info service if it was
 * discovered.
 */
package com.wellatec.blelib.temperature.callback;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.listener.TemperatureListener;

class ParameterUpdateCallback implements TemperatureListener {
  final RvmTemperatureDevice device;

  ParameterUpdateCallback(RvmTemperatureDevice device) {
    this.device = device;
  }

  @Override
  public void onDone() {
    BleLog.e("RVMTempDevice", "=========Update parameters successfully=========");
    if (device.userInfoService != null) {
      device.userInfoService.startService();
    }
  }
}
