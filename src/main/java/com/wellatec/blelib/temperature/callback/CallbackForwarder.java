/*
 * Relays device events from the temperature device to a caller-supplied BLEDeviceDataCallback,
 * adding steps of its own along the way. Events of the wider ConnectionCallback and
 * ExtendedDeviceCallback interfaces reach the callback only when it implements them, and are
 * otherwise dropped. The one exception is onConnected, which goes back to the device when the
 * callback cannot take it. Starting a storage upload also issues the delete command through the
 * device's storage service.
 */
package com.wellatec.blelib.temperature.callback;

import com.wellatec.blelib.core.device.BLEDeviceDataCallback;
import com.wellatec.blelib.core.device.ExtendedDeviceCallback;
import com.wellatec.blelib.core.model.DeviceInfoEntity;
import com.wellatec.blelib.temperature.model.TemperatureData;
import com.wellatec.blelib.temperature.service.ChronicleDataService;

import java.util.List;

class CallbackForwarder implements ConnectionCallback {
    /**
     * Its storageService is cast to ChronicleDataService without a check when an upload starts, so
     * any other type there throws ClassCastException.
     */
    final RvmTemperatureDevice service;
    final BLEDeviceDataCallback callback;

    CallbackForwarder(RvmTemperatureDevice device, BLEDeviceDataCallback callback) {
        this.service = device;
        this.callback = callback;
    }

    @Override
    public void onConnected(String address) {
        // A plain callback has no onConnected, so the device handles the event itself instead.
        if (this.callback instanceof ConnectionCallback) {
            ((ConnectionCallback) this.callback).onConnected(address);
        } else {
            this.service.onConnected();
        }

    }

    @Override
    public void onStorageUploadStarted(String address) {
        // The notice to the callback is optional, but the delete below runs whatever type the
        // callback has.
        if (this.callback instanceof ConnectionCallback) {
            ((ConnectionCallback) this.callback).onStorageUploadStarted(address);
        }
        // Every block is in: the stored data is deleted, and the write of the delete command
        // reports onStorageUploadCompleted.
        ((ChronicleDataService) this.service.storageService).deleteStorageData();
    }

    @Override
    public void onStorageUploadState(String address, boolean isUploadDataCompleted, int humidity) {
        if (this.callback instanceof ConnectionCallback) {
            ((ConnectionCallback) this.callback).onStorageUploadState(address, isUploadDataCompleted, humidity);
        }
    }

    @Override
    public void onRetrieveUserUUID(String address, String userUuid) {
        this.callback.onRetrieveUserUUID(address, userUuid);
    }

    @Override
    public void onBatteryVolume(String address, int volume) {
        this.callback.onBatteryVolume(address, volume);
    }

    @Override
    public void onRealTemperature(String address, TemperatureData data) {
        this.callback.onRealTemperature(address, data);
    }

    @Override
    public void onDeviceInfo(String address, DeviceInfoEntity entity) {
        this.callback.onDeviceInfo(address, entity);
    }

    @Override
    public void onStorageUploadProgress(String address, int current, int progress) {
        this.callback.onStorageUploadProgress(address, current, progress);
    }

    @Override
    public void onStorageUploadSize(String address, int size) {
        this.callback.onStorageUploadSize(address, size);
    }

    @Override
    public void onStorageUploadData(String address, List<TemperatureData> dataList) {
        this.callback.onStorageUploadData(address, dataList);
    }

    @Override
    public void onStorageUploadCompleted(String address) {
        this.callback.onStorageUploadCompleted(address);
    }

    @Override
    public void onDataReceived(String address, int type, byte[] data) {
        // Raw data is dropped when the callback lacks the extended interface.
        if (this.callback instanceof ExtendedDeviceCallback) {
            ((ExtendedDeviceCallback)this.callback).onDataReceived(address, type, data);
        }

    }

    @Override
    public void onConnectionStateChanged(String address, boolean connected, int batteryVolume) {
        // The battery level goes out on every state change, connected or not, and before the
        // extended event, so a basic callback still receives it.
        this.callback.onBatteryVolume(address, batteryVolume);
        if (this.callback instanceof ExtendedDeviceCallback) {
            ((ExtendedDeviceCallback)this.callback).onConnectionStateChanged(address, connected, batteryVolume);
        }

    }
}
