/*
 * Talks to the device's test service over GATT. The constructor picks out a write characteristic
 * and an acknowledgement characteristic from the service. enableAckIndicator posts, through the
 * listener, a configuration that turns on indications for the acknowledgement characteristic, and
 * the descriptor write's completion calls listener.onRvmReady. Commands go out as single writes
 * through writeCommand, with or without response. Each non-null value later indicated on the
 * acknowledgement characteristic is passed to the BoardTestServiceApi.
 */
package com.wellatec.blelib.temperature.fastservice;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.text.TextUtils;

import com.wellatec.blelib.constant.BleUuids;
import com.wellatec.blelib.core.device.GattEventHandler;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.boardtest.BoardTestServiceApi;
import com.wellatec.blelib.util.HexUtils;

import java.util.UUID;

public class RvmTestService implements GattEventHandler {
    private static final String TAG = "RVMTestService";
    BluetoothGattCharacteristic ackCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;
    BluetoothGatt gatt;
    /**
     * Must be set once indications can arrive, because onCharacteristicChanged calls it without
     * checking. notifyReady does check it for null.
     */
    private BoardTestServiceApi ackHandler;

    /**
     * Provides post for running the configuration and receives onRvmReady. When it is null,
     * enableAckIndicator configures nothing.
     */
    private UpgradeCallback listener;

    public RvmTestService(BluetoothGatt gatt, BoardTestServiceApi callback, UpgradeCallback listener) {
        this.gatt = gatt;
        this.ackHandler = callback;
        this.listener = listener;

        setupCharacteristics(gatt);
    }

    /**
     * A missing service leaves both characteristics null, and writeCommand then has no
     * characteristic to write. Unknown UUIDs are only logged, and a repeated UUID keeps the later
     * match.
     */
    private void setupCharacteristics(BluetoothGatt gatt) {
        BluetoothGattService rvmService = gatt.getService(BleUuids.SERVICE_45000);
        if (null == rvmService) {
            BleLog.e(TAG,"获取到service为null，直接返回");
            return;
        }

        for (BluetoothGattCharacteristic characteristic : rvmService.getCharacteristics()) {
            UUID uuid = characteristic.getUuid();
            BleLog.d(TAG, "initData: uuid: " + uuid.toString());

            if (uuid.equals(BleUuids.CHAR_45001)) {
                writeCharacteristic = characteristic;
                BleLog.e(TAG, "mWriteCommandCharacteristic: " + uuid.toString());

            } else if (uuid.equals(BleUuids.CHAR_45002)) {
                ackCharacteristic = characteristic;
                BleLog.e(TAG, "mAckCharacteristic: " + uuid.toString());

            } else {
                BleLog.e(TAG, "没有定义此类型的characteristic: " + uuid.toString());
            }
        }
    }

    /**
     * Checks its inputs, enables local delivery, sets the descriptor found under BASE_UUID to the
     * indicate or notify value, and starts writing it. The first failure is logged and stops the
     * sequence. Success only means the write was started; onDescriptorWrite reports the result.
     */
    private void configCharacteristic(BluetoothGatt mGatt,
                                      BluetoothGattCharacteristic characteristic,
                                      RvmAckType ackType) {
        String error = null;

        if (mGatt == null) {
            error = "configCharacteristic: BluetoothGatt 为空";
        } else if (characteristic == null) {
            error = "configCharacteristic: BluetoothGattCharacteristic 为空";
        } else if (ackType == null) {
            error = "configCharacteristic: AckType 为空";
        } else if (!mGatt.setCharacteristicNotification(characteristic, true)) {
            error = "enableAckCharacteristicIndicator--> setCharacteristicNotification return false";
        } else {
            boolean clientConfig = false;
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleUuids.BASE_UUID);

            if (descriptor == null) {
                error = "enableAckCharacteristicIndicator--> clientConfig is null";
            } else {
                //设置Indicate指示
                if (ackType == RvmAckType.Indicate) {
                    clientConfig = descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    //设置Notify通知
                } else if (ackType == RvmAckType.Notify) {
                    clientConfig = descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                }

                if (!clientConfig) {
                    error = "enableAckCharacteristicIndicator--> clientConfig setValue return false";
                } else if (!mGatt.writeDescriptor(descriptor)) {
                    error = "enableAckCharacteristicIndicator--> writeDescriptor return false";
                }
            }
        }

        if (TextUtils.isEmpty(error)) {
            BleLog.d(TAG, "configCharacteristic:" +
                    "工装测试配置属性成功: " + "属性类型: " +
                    (ackType == RvmAckType.Indicate ? "indicate属性" : "Notify属性"));
        } else {
            BleLog.e(TAG, error);
        }
    }

    /**
     * Always asks for indications and runs later on whatever the listener's post uses. If the
     * service was not found, ackCharacteristic is null and configCharacteristic only logs an
     * error.
     */
    public void enableAckIndicator() {
        if (listener != null) {
            listener.post(new Runnable() {
                @Override
                public void run() {
                    configCharacteristic(gatt, ackCharacteristic, RvmAckType.Indicate);
                }
            });
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        UUID uuid = characteristic.getUuid();
        if (uuid == null) {
            BleLog.d(TAG, "onCharacteristicChanged: uuid为null");
            return;
        }
        BleLog.d(TAG, "onCharacteristicChanged: characteristic.getValue(): "
                + HexUtils.bytesToHex(characteristic.getValue()) + " ,uuid:\u3000" + uuid.toString());
        /**
         * 工装测试：uuid：BleUuids.CHAR_45002
         * */
        if (uuid.equals(BleUuids.CHAR_45002)) {
            // Values from other characteristics are only logged above. A null value from this one
            // is dropped rather than passed on.
            byte[] ackBytes = characteristic.getValue();
            if (ackBytes != null) {
                //把接收到的Indicate数据传入
                ackHandler.onIndicateData(ackBytes);
            }
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {

    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Completions are only logged. Nothing here tells writeCommand callers that the next write
        // may start.
        UUID uuid = characteristic.getUuid();
        if (uuid == null) {
            BleLog.d(TAG, "onCharacteristicWrite: uuid为null");
            return;
        }
        BleLog.d(TAG, "onCharacteristicWrite: characteristic.getValue(): "
                + HexUtils.bytesToHex(characteristic.getValue()) + " ,uuid:\u3000" + uuid.toString());
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Any descriptor write on the acknowledgement characteristic reports readiness, whatever
        // its status.
        BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
        UUID uuid = characteristic.getUuid();
        BleLog.d(TAG, "onDescriptorWrite: characterUUID: " + uuid.toString());
        if (uuid.equals(BleUuids.CHAR_45002)) {
            if (listener != null) {
                listener.onRvmReady();
            }

            BleLog.d(TAG, "BLEDeviceImplonDescriptorWrite: FAST_DATA_CHARACTERISTIC_UUID_ITHERMONITOR配置成功!");
        }
    }

    @Override
    public void onServiceDiscovered(BluetoothGattService service) {

    }

    /**
     * 写命令数据
     */
    public boolean writeCommand(byte[] data, boolean writeWithResponse) {
        // Requires the service to have been found, so that writeCharacteristic is set. If setValue
        // returns false, the method returns before any write type is set.
        if (!writeCharacteristic.setValue(data)) {
            BleLog.e(TAG, "setValue return false");
            return false;
        }

        // With a response, onCharacteristicWrite later reports completion. Without one, the device
        // sends no write response.
        int writeType = writeWithResponse ?
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT :
                BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;

        writeCharacteristic.setWriteType(writeType);

        if (!gatt.writeCharacteristic(writeCharacteristic)) {
            BleLog.e(TAG, "the write operation was initiated failed");
            return false;
        }

        // True only means the write was started, not that the device received it.
        return true;
    }

    /**
     * Only asks the ack handler, if one is set, to abort its current order. Nothing is written to
     * the device.
     */
    public void notifyReady() {
        if (null != ackHandler){
            ackHandler.abortOrder();
        }
    }
}
