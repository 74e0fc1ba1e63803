/*
 * Adds connection, upload-start and upload-state events to ExtendedDeviceCallback for callbacks
 * that want them.
 */
package com.wellatec.blelib.temperature.callback;

import com.wellatec.blelib.core.device.ExtendedDeviceCallback;

public interface ConnectionCallback extends ExtendedDeviceCallback {
    void onConnected(String address);

    void onStorageUploadStarted(String address);

    void onStorageUploadState(String address, boolean isUploadDataCompleted, int humidity);
}
