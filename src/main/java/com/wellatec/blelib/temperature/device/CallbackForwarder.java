/*
 * Presents a plain BLEDeviceDataCallback as a TemperatureEventCallback. Device info, user UUID,
 * battery and the real-time and stored temperature events are passed to the wrapped callback with
 * unchanged arguments. Raw data and connection-state events stop here. The two
 * temperature-specific events reach the wrapped callback only when it also implements
 * TemperatureEventCallback, and are otherwise dropped.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.core.device.BLEDeviceDataCallback;
import com.wellatec.blelib.core.model.DeviceInfoEntity;
import com.wellatec.blelib.temperature.model.TemperatureData;

import java.util.List;

class CallbackForwarder implements TemperatureEventCallback {
    final TempSerialDevice device;

    final BLEDeviceDataCallback callback;

   CallbackForwarder(TempSerialDevice device,BLEDeviceDataCallback callback) {
        this.device = device;
        this.callback = callback;
    }



    @Override
    public void onDeviceInfo(String sn, DeviceInfoEntity entity) {
        this.callback.onDeviceInfo(sn, entity);
    }

    @Override
    public void onRetrieveUserUUID(String sn, String userUuid) {
        this.callback.onRetrieveUserUUID(sn, userUuid);
    }

    /**
     * Empty body: raw frames never reach the wrapped callback.
     */
    @Override
    public void onDataReceived(String sn, int type, byte[] data) {
    }

    /**
     * Empty body: CtmProcessManager reports the battery level through this method, so that level
     * is lost when this forwarder is the callback it is given.
     */
    @Override
    public void onConnectionStateChanged(String sn, boolean state, int level) {
    }

    @Override
    public void onBatteryVolume(String sn, int volume) {
        this.callback.onBatteryVolume(sn, volume);
    }

    @Override
    public void onRealTemperature(String sn, TemperatureData data) {
        this.callback.onRealTemperature(sn, data);
    }

    @Override
    public void onStorageUploadData(String sn, List<TemperatureData> list) {
        this.callback.onStorageUploadData(sn, list);
    }

    @Override
    public void onStorageUploadSize(String sn, int size) {
        this.callback.onStorageUploadSize(sn, size);
    }

    @Override
    public void onStorageUploadProgress(String sn, int progress, int total) {
        this.callback.onStorageUploadProgress(sn, progress, total);
    }

    @Override
    public void onStorageUploadCompleted(String sn) {
        this.callback.onStorageUploadCompleted(sn);
    }

    @Override
    public void onSubPackageFinished() {
        // The instanceof check stops a callback without these methods from being cast and failing
        // with a ClassCastException.
        if (this.callback instanceof TemperatureEventCallback) {
            ((TemperatureEventCallback)this.callback).onSubPackageFinished();
        }
    }

    @Override
    public void onUserUuidSet() {
        if (this.callback instanceof TemperatureEventCallback) {
            ((TemperatureEventCallback)this.callback).onUserUuidSet();
        }
    }
}
