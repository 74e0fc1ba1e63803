/*
 * Final link of RvmTemperatureDevice's startup chain, handed to UserInfoService as its done
 * listener. onDone reads the device's package-private service fields and starts the debug,
 * device-information, storage, firmware and thermometer services in that fixed order. Any service
 * that was never discovered is skipped, and the thermometer service is always started last.
 */
package com.wellatec.blelib.temperature.callback;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.listener.DataListener;
import com.wellatec.blelib.temperature.service.GattService;

class ServiceStartCallback implements DataListener {
  final RvmTemperatureDevice device;

  ServiceStartCallback(RvmTemperatureDevice device) {
    this.device = device;
  }

  @Override
  public void onDone() {
    BleLog.e("RVMTempDevice", "=========== Update user information successfully =========== ");
    GattService parameterService = device.ccService;
    if (device.debugService != null) {
      device.debugService.startService();
    }

    if (device.deviceInfoService != null) {
      device.deviceInfoService.startService();
    }

    BleLog.d("RVMTempDevice", "=========== Startup of stored data upload =========");
    // The storage service may already have been started by onServicesReady.
    if (device.storageService != null) {
      device.storageService.startService();
    }

    BleLog.d("RVMTempDevice", "===========Start firmware upgrade=========");
    if (device.firmwareService != null) {
      device.firmwareService.startService();
    }
    if (device.thermometerService != null) {
      device.thermometerService.startService();
    }

    GattService calibrationService = device.calibrationService;
  }
}
