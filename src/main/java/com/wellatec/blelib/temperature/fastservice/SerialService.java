/*
 * Provides a serial command channel over a GATT service. The constructor finds the command and
 * acknowledgement characteristics, posts a ConnectRunnable through the listener, and builds a
 * split-package writer. sendData gives a payload to that writer, and each completed write on the
 * command characteristic advances it through onCharacteristicWrite. enableAckIndicator turns on
 * indications for the acknowledgement characteristic. Its descriptor write completion calls
 * listener.onSerialAckReady, and each later indicated value reaches listener.onAckData with isDfu
 * false.
 */
package com.wellatec.blelib.temperature.fastservice;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.constant.BleUuids;
import com.wellatec.blelib.core.device.GattEventHandler;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.device.PackageWriter;
import com.wellatec.blelib.temperature.device.SplitPackageWriter;

import java.util.UUID;

public class SerialService implements GattEventHandler {
    private static final String TAG = "SerialService";
    private BluetoothGatt gatt;
    /**
     * Stays null if the service is missing, because setupCharacteristics returns before creating
     * it. sendData therefore needs the service to have been found.
     */
    private PackageWriter writer;
    /** 串口命令特征值**/
    BluetoothGattCharacteristic commandCharacteristic;

    /**
     * 串口命令确认特征值
     **/
    BluetoothGattCharacteristic ackCharacteristic;

    /**
     * Used for post, readiness and acknowledgement data. Each use checks it for null first.
     */
    private UpgradeCallback listener;

    public SerialService(BluetoothGatt gatt, UpgradeCallback listener) {
        this.gatt = gatt;
        this.listener = listener;

        setupCharacteristics(gatt);
    }

    /**
     * With the service absent, nothing is posted, no writer is built and both characteristics stay
     * null. Unknown UUIDs are only logged, and a repeated UUID keeps the later match.
     */
    private void setupCharacteristics(BluetoothGatt gatt) {
        /** 串口service**/
        BluetoothGattService serialService = gatt.getService(BleUuids.SERVICE_43000);
        if (null == serialService) {
            BleLog.e(TAG,"获取到service为null，直接返回");
            return;
        }

        /** 串口command, ack特征值**/
        for (BluetoothGattCharacteristic characteristic : serialService.getCharacteristics()) {
            UUID uuid = characteristic.getUuid();
            if (uuid.equals(BleUuids.CHAR_43001)) {
                commandCharacteristic = characteristic;
                BleLog.e(TAG, "mCommandCharacteristic: " + uuid.toString());
            } else if (uuid.equals(BleUuids.CHAR_43002)) {
                ackCharacteristic = characteristic;
                BleLog.e(TAG, "mCommandAckCharacteristic: " + uuid.toString());
            } else {
                BleLog.e(TAG, "没有定义此类型的characteristic: " + uuid.toString());
            }
        }

        // Queued after the loop, so both characteristic fields are already assigned when the
        // runnable is handed to the listener.
        if (listener != null) {
            listener.post(new ConnectRunnable(SerialService.this));
        }
        // NotifyListener is passed in the position that takes the PacketSender in the firmware
        // service, and both helpers are given this service.
        writer = new SplitPackageWriter(new NoopCallback(this), new NotifyListener(this));
    }

    /**
     * @param characteristic 串口命令确认特征值
     */
    void enableAckIndicator(BluetoothGattCharacteristic characteristic) {
        BleLog.d(TAG, "enableAckCharacteristicIndicator: 配置串行ack属性的indicate权限");
        String error = null;

        if (gatt == null) {
            error = "enableAckCharacteristicIndicator-->  GATT is NULL";
        } else if (characteristic == null) {
            error = "enableAckCharacteristicIndicator-->  characteristic is NULL";
        } else if (!gatt.setCharacteristicNotification(characteristic, true)) {
            error = "enableAckCharacteristicIndicator--> setCharacteristicNotification return false";
        } else {
            boolean clientConfig;
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleUuids.BASE_UUID);

            if (descriptor == null) {
                error = "enableAckCharacteristicIndicator--> clientConfig is null";
            } else {
                clientConfig = descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);

                if (!clientConfig) {
                    error = "enableAckCharacteristicIndicator--> clientConfig setValue return false";
                } else {
                    // A failed descriptor write is logged, yet the success message below still
                    // follows. Only onDescriptorWrite confirms that configuration took effect.
                    if (!gatt.writeDescriptor(descriptor)) {
                        BleLog.e(TAG, "enableAckCharacteristicIndicator--> writeDescriptor return false");
                    }
                    BleLog.d(TAG, "enableAckCharacteristicIndicator: 配置串行ack属性操作成功");
                    // Returning here skips the final error log, which is reached only when an
                    // error message has been set.
                    return;
                }
            }
        }

        BleLog.e(TAG, error);
    }

    /**
     * 分包写
     */
    public void sendData(byte[] value) {
        if (value != null) {
            writer.clear();
            writer.writePackageData(value);
        }
    }

    /**
     * 写命令：
     * @param data   写内容
     */

    boolean writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data, boolean writeWithResponse) {
        if (!characteristic.setValue(data)) {
            BleLog.e(TAG, "setValue return false");
            return false;
        }

        int writeType = writeWithResponse ?
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT :
                BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;

        characteristic.setWriteType(writeType);

        if (!gatt.writeCharacteristic(characteristic)) {
            BleLog.e(TAG, "the write operation was initiated failed");
            return false;
        }

        return true;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        UUID uuid = characteristic.getUuid();
        if (uuid.equals(BleUuids.CHAR_43002)) {
            byte[] data = characteristic.getValue();
            //把接收到的ack数据回调出去
            if (listener != null) {
                // isDfu is false here, which marks the bytes as serial acknowledgements.
                listener.onAckData(data, false);
            }
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        UUID uuid = characteristic.getUuid();
        if (uuid == null) {
            BleLog.d(TAG, "onCharacteristicWrite: uuid为null");
            return;
        }

        // Only completions on the command characteristic advance the writer. The status is not
        // passed on, so the writer is advanced whether or not the write succeeded.
        if (uuid.equals(BleUuids.CHAR_43001)) {
            writer.onSubPackageWrite();
        }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // The status is not checked. Any completed descriptor write on the acknowledgement
        // characteristic reports readiness.
        BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
        UUID uuid = characteristic.getUuid();
        if (uuid.equals(BleUuids.CHAR_43002)) {
            if (listener != null) {
                listener.onSerialAckReady();
            }
            BleLog.d(TAG, "onDescriptorWrite: SERIAL_COMMAND_ACK_CHARACTERISTIC_UUID配置成功!");
        }
    }

    @Override
    public void onServiceDiscovered(BluetoothGattService service) {

    }
}
