package com.wellatec.blelib.temperature.callback;

import com.wellatec.blelib.core.device.ExtendedDeviceCallback;

public interface ConnectionCallback extends ExtendedDeviceCallback {
    void onConnected(String address);
}
