/*
 * Checks the current connection parameters and, when the interval is short, runs an update
 * exchange before telling the listener it is done. startService reads one characteristic. If the
 * interval it reports is at most 0x18, notifications are enabled on the parameter characteristic;
 * the descriptor write then triggers an empty write to the command characteristic, and a later
 * notification calls onDone. A longer interval calls onDone at once. enableStorage sends the same
 * empty write on request.
 */
package com.wellatec.blelib.temperature.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.callback.TemperatureServiceUuids;
import com.wellatec.blelib.temperature.listener.TemperatureListener;
import com.wellatec.blelib.util.HexUtils;

import java.util.UUID;

/**
 * 连接参数更新
 */
public final class ConnectParameterService extends GattService {


    /**
     * Found by ccCharUuid; a notification on it ends the update with onDone.
     */
    private BluetoothGattCharacteristic paramCharacteristic;

    /**
     * Found by ccCharTwoUuid; it receives the empty writes.
     */
    private BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Found by ccCharThreeUuid; it is read at start for the current parameters.
     */
    private BluetoothGattCharacteristic readCharacteristic;

    private TemperatureListener listener;
    private final BluetoothGatt gatt;

    private static final String PARAMETER_EMPTY = "";
    private static final boolean PARAMETER_IS_ENABLED = true;
    private static final short PARAMETER_MIN_INTERVAL = 0x8;
    private static final short PARAMETER_MAX_INTERVAL = 0x18;
    private static final short PARAMETER_LATENCY = 0x0;
    private static final short PARAMETER_TIMEOUT = 0x258;


    private static final byte INDICATION_VALUE = 0x2;
    private static final byte NOTIFY_VALUE = 0x03;

    /**
     * Constructor.
     */
    public ConnectParameterService(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    /**
     * Called when service discovery has completed.
     */
    private void onCharacteristicsReady() {
    }

    @Override
    public void startService() {
        // onServiceDiscovered must have run first, or the characteristic passed here is null.
        readCharacteristic(gatt, readCharacteristic);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        // Matched by UUID rather than by instance; any notification on the parameter
        // characteristic ends the flow.
        if (characteristic.getUuid().equals(TemperatureServiceUuids.ccCharUuid)) {

            BleLog.o("", "===connect parameter==> update parameter success! parameter:30.0,10.0,0,600");

            if (null != listener) {
                listener.onDone();
            }
        }

    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);

        if (status == BluetoothGatt.GATT_SUCCESS && characteristic.getUuid().equals(TemperatureServiceUuids.ccCharThreeUuid)) {
            byte[] value = characteristic.getValue();
            if (null == value || value.length < 8) {
                return;
            }
            // The fields are little-endian 16-bit pairs at bytes 2-3 (interval), 4-5 (latency) and
            // 6-7 (timeout); a value shorter than 8 bytes ends the read with no callback.
            int currentInterval = ((0x0000 | (0x00ff & value[2])) | ((0xff00) & (value[3] << 8)));
            int currentLatency = ((0x0000 | (0x00ff & value[4])) | ((0xff00) & (value[5] << 8)));
            int currentTimeout = ((0x0000 | (0x00ff & value[6])) | ((0xff00) & (value[7] << 8)));

            // 判断是否要更新参数
            BleLog.o("", "===connect parameter==> current connection interval:" + currentInterval + ", latency :" + currentLatency + ", timeout :" + currentTimeout);
            // For example, bytes 2-3 of 10 00 give interval 16, which is at most 24 and starts the
            // update; 20 00 gives 32 and finishes at once.
            if (currentInterval <= 0x18) {
                setNotify(gatt,paramCharacteristic);
            } else {
                if (null != listener) {
                    listener.onDone();
                }
            }


        }
    }

    /**
     * Empty and without a super call, so descriptor reads end here.
     */
    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

    }

    /**
     * Called when services are discovered.
     *
     * @param gattService Gatt service.
     */
    @Override
    public void onServiceDiscovered(final BluetoothGattService gattService) {
        BleLog.d("service", "onServicesDiscovered: RVMBLECCService");
        // Unknown characteristics are logged and otherwise ignored.
        for (BluetoothGattCharacteristic c : gattService.getCharacteristics()) {
            UUID CharUUID = c.getUuid();
            if (CharUUID.equals(TemperatureServiceUuids.ccCharUuid)) {
                paramCharacteristic = c;
            } else if (CharUUID.equals(TemperatureServiceUuids.ccCharTwoUuid)) {
                writeCharacteristic = c;
            } else if (CharUUID.equals(TemperatureServiceUuids.ccCharThreeUuid)) {
                readCharacteristic = c;
            } else {
                BleLog.i("", "没有定义此类型的characteristic: " + CharUUID.toString());
            }
        }

        onCharacteristicsReady();
    }

    public void setListener(TemperatureListener listener) {
        this.listener = listener;
    }


    /**
     * Writes an empty value, the same as the update step; onCharacteristicWrite only logs the
     * result.
     */
    public void enableStorage() {
        BleLog.o("","===storage in connection===enable storage data during connecting");
        byte[] value = new byte[0];
        writeCharacteristic(gatt, writeCharacteristic,value);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);

        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Success is logged only for the command characteristic, while failures are logged for
            // any characteristic.
            if (!characteristic.getUuid().equals(TemperatureServiceUuids.ccCharTwoUuid)) {
                return;
            }
            BleLog.o("","===connect parameter==> write parameter success!");


        } else {
            BleLog.o("", "===connect parameter==> onCharacteristicWrite status: " + status);
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);

        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Is characteristic from current service?
            if (descriptor.getCharacteristic() == paramCharacteristic) {
                byte[] parameter = new byte[0];
                BleLog.o("", "===connect parameter==> prepare write command and parameter: " + HexUtils.toHexString(parameter));
                // After this write, the flow waits for a notification on the parameter
                // characteristic to call onDone.
                writeCharacteristic(this.gatt, writeCharacteristic, parameter);
            }
        }else{
            BleLog.o("","===connect parameter==> onDescriptorWrite status: "+status);
        }

    }
}
