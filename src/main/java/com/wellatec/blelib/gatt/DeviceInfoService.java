/*
 * Reads six standard device-information characteristics from a GATT service and hands each decoded
 * text value to a listener. onServiceDiscovered must run first: it scans the service's
 * characteristics and stores each one whose UUID matches one of six known values. start2 then
 * issues a read for each stored field in a fixed order. Each completed read comes back through
 * onCharacteristicRead, which matches the characteristic against the stored fields and forwards
 * the trimmed string to the matching DeviceEventListener method. The listener is optional and may
 * be set or replaced at any time with setCallback; while it is null, values are only logged.
 */
package com.wellatec.blelib.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.callback.DeviceEventListener;
import com.wellatec.blelib.datautil.GattUuids;
import com.wellatec.blelib.log.BleLog;

import java.util.List;
import java.util.UUID;

/**
 * 设备信息的处理的服务.
 */

public final class DeviceInfoService extends BaseGattService {
    private static final boolean DEBUG = false;
    private static final String TAG = "RVMBLEDeviceInfoService";

    /**
     * Connection passed to every readValue call; fixed at construction.
     */
    private final BluetoothGatt gatt;
    /**
     * The six characteristic fields stay null until onServiceDiscovered finds a matching UUID, and
     * one absent from the service stays null.
     */
    private BluetoothGattCharacteristic manufacturerChar;
    private BluetoothGattCharacteristic hardwareVersionChar;
    private BluetoothGattCharacteristic softwareVersionChar;
    private BluetoothGattCharacteristic firmwareVersionChar;
    private BluetoothGattCharacteristic serialNumChar;
    private BluetoothGattCharacteristic modelNumChar;
    private DeviceEventListener callback;

    public DeviceInfoService(final BluetoothGatt gatt) {
        this.gatt = gatt;
        init();
    }

    private void init() {

    }

    @Override
    public void start2() {
        // Reads are issued one after another in this order; their values are delivered later, each
        // through onCharacteristicRead.
        readValue(gatt, manufacturerChar);
        readValue(gatt, hardwareVersionChar);
        readValue(gatt, softwareVersionChar);
        readValue(gatt, modelNumChar);
        readValue(gatt, serialNumChar);
        readValue(gatt, firmwareVersionChar);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        // Status 0 is BluetoothGatt.GATT_SUCCESS; any other status only logs the code and delivers
        // nothing to the listener.
        if (status == 0) {
            byte[] value = characteristic.getValue();
            //处理厂家信息, 类型为字符串类型, 给到app层
            if (manufacturerChar == characteristic) {
                // Bytes decode with the platform default charset, and trim() drops leading and
                // trailing spaces and control characters such as zero padding, e.g. the bytes of
                // "ABC" followed by two zero bytes give "ABC".
                String manufacturerName = new String(value).trim();
                BleLog.o(TAG, "===deviceInfo===>manufacturerName:" + manufacturerName);
                if (callback != null) callback.onManufacturer(manufacturerName);
                return;
            }

            //处理硬件版本信息, 字符串
            if (hardwareVersionChar == characteristic) {
                String hardwareVersion = new String(value).trim();
                BleLog.o(TAG, "===deviceInfo===>hardwareVersion:" + hardwareVersion);
                if (callback != null) callback.onHardwareInfo(hardwareVersion);
                return;
            }

            //处理软件版本的信息, 字符串
            if (softwareVersionChar == characteristic) {
                String softwareVersion = new String(value).trim();
                BleLog.o(TAG, "===deviceInfo===>softwareVersion:" + softwareVersion);
                // The software version string goes to onDeviceStatus, while the other five values
                // each go to a listener method named after them.
                if (callback != null) callback.onDeviceStatus(softwareVersion);
                return;
            }

            //处理型号信息, 字符串 类型
            if (modelNumChar == characteristic) {
                String modelNum = new String(value).trim();
                BleLog.o(TAG, "===deviceInfo===>modelNum:" + modelNum);
                if (callback != null) callback.onModelInfo(modelNum);
                return;
            }

            //处理序列号信息, 字符串
            if (serialNumChar == characteristic) {
                String serialNumber = new String(value).trim();
                BleLog.o(TAG, "===deviceInfo===>serialNumber:" + serialNumber);
                if (callback != null) callback.onSerialInfo(serialNumber);
                return;
            }

            //处理固件信息
            if (firmwareVersionChar == characteristic) {
                String firmwareVersion = new String(value).trim();
                BleLog.o(TAG, "===deviceInfo===>firmwareVersion:" + firmwareVersion);
                if (callback != null) callback.onFirmwareInfo(firmwareVersion);
                return;
            }

            //未知的值的输出
            BleLog.o(TAG, "===device info service found unknow characterisc :" + characteristic.getUuid());

        } else {
            BleLog.o(TAG, "===device info service onReadCharacteristic return :" + status);
        }
    }

    @Override
    public void onServiceDiscovered(BluetoothGattService service) {
        List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
        // If the service holds two characteristics with the same UUID, the later one overwrites
        // the earlier; continue skips the remaining checks once a match is stored.
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            UUID uuid = characteristic.getUuid();
            if (uuid.equals(GattUuids.manufacturerNameUuid)) {
                manufacturerChar = characteristic;
                continue;
            }
            if (uuid.equals(GattUuids.hardwareRevisionUuid)) {
                hardwareVersionChar = characteristic;
                continue;
            }
            if (uuid.equals(GattUuids.softwareRevisionUuid)) {
                softwareVersionChar = characteristic;
                continue;
            }
            if (uuid.equals(GattUuids.modelNumberUuid)) {
                modelNumChar = characteristic;
                continue;
            }
            if (uuid.equals(GattUuids.serialNumberUuid)) {
                serialNumChar = characteristic;
                continue;

            }
            if (uuid.equals(GattUuids.firmwareRevisionUuid)) {
                firmwareVersionChar = characteristic;
            }
        }
    }

    /**
     * May be null; every delivery checks for null before calling it.
     */
    public void setCallback(DeviceEventListener callback) {
        this.callback = callback;
    }
}
