/*
 * Runs a firmware upgrade over one GATT service. At construction it finds the service, keeps its
 * command, data and DFU characteristics, and builds split-package writers for the command and DFU
 * characteristics. enableCommandIndicator starts a chain of configuration: when the command
 * characteristic's descriptor write succeeds, onDescriptorWrite configures the DFU characteristic,
 * and when that succeeds upgradeCallback.onDfuReady fires. Commands and DFU requests are split
 * into fragments and advance as onCharacteristicWrite reports each completed write, while raw data
 * is written whole without response. Values changed on the command or DFU characteristic go to the
 * DfuManager, along with a progress signal for every completed write.
 */
package com.wellatec.blelib.temperature.fastservice;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.text.TextUtils;

import com.wellatec.blelib.constant.BleUuids;
import com.wellatec.blelib.core.device.GattEventHandler;
import com.wellatec.blelib.dfu.manager.DfuManager;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.device.PackageWriter;
import com.wellatec.blelib.temperature.device.SplitPackageWriter;

import java.util.UUID;

public class FirmwareUpgradeService implements GattEventHandler {
    private static final String TAG = "FirmWareUpgradeS";
    /**
     * Package-private because FirmwareCommandWriter and FirmwareDataWriter write through this gatt
     * and the characteristics below directly.
     */
    BluetoothGatt gatt;
    /** 固件命令特征值 41002  **/
    BluetoothGattCharacteristic commandCharacteristic;

    /** 固件数据特征值 41001  **/
    private BluetoothGattCharacteristic dataCharacteristic;
    /** 固件请求特征值 41003 **/
    BluetoothGattCharacteristic dfuCharacteristic;

    /**
     * Receives incoming command and DFU values and per-write progress. When it is null, both are
     * dropped.
     */
    private DfuManager dfuCallback;
    /**
     * Provides post, which runs all descriptor configuration, and is told when DFU is ready. When
     * it is null, no configuration is ever run.
     */
    private UpgradeCallback upgradeCallback;

    /**
     * Both writers stay null if the service is missing, because createWriters runs only after the
     * service has been found.
     */
    private PackageWriter commandWriter;
    private SplitPackageWriter dfuWriter;

    public FirmwareUpgradeService(BluetoothGatt gatt, DfuManager callback, UpgradeCallback upgradeCallback) {
        this.gatt = gatt;
        this.dfuCallback = callback;
        this.upgradeCallback = upgradeCallback;

        setupCharacteristics(gatt);
    }

    /**
     * If the device lacks the service, every characteristic and writer stays null. The send
     * methods and write callbacks therefore depend on the service having been present.
     */
    private void setupCharacteristics(BluetoothGatt gatt) {
        BluetoothGattService firmwareUpgrade = gatt.getService(BleUuids.SERVICE_41000);
        if (null == firmwareUpgrade) {
            BleLog.e(TAG,"获取到service为null，直接返回");
            return;
        }

        mapCharacteristics(firmwareUpgrade);
        createWriters();
    }

    /**
     * Enables local delivery of updates, then sets the descriptor found under BASE_UUID to the
     * indicate or notify value and starts writing it. The first step that fails sets the error
     * message that is logged. Success only means the descriptor write was started; the outcome
     * arrives in onDescriptorWrite.
     */
    private void configCharacteristic(BluetoothGatt mGatt,
                                                     BluetoothGattCharacteristic characteristic,
                                                     FirmwareAckType ackType) {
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
                if(ackType== FirmwareAckType.Indicate) {
                    clientConfig = descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    //设置Notify通知
                }else if(ackType==FirmwareAckType.Notify) {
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
            BleLog.d(TAG, "configCharacteristic: 快速通道配置属性成功: " + "属性类型: " +
                    (ackType == FirmwareAckType.Indicate ? "indicate属性" : "Notify属性"));
        } else {
            BleLog.e(TAG, error);
        }
    }

    /**
     * Defers configuration to whatever upgradeCallback.post runs on. With no callback, the
     * characteristic is never configured and the readiness chain never starts.
     */
    private void postConfigCharacteristic(
            final BluetoothGattCharacteristic characteristic, final FirmwareAckType ackType) {
        if (upgradeCallback != null) {
            upgradeCallback.post(new Runnable() {
                @Override
                public void run() {
                    configCharacteristic(gatt, characteristic, ackType);
                }
            });
        }
    }

    /**
     * Neither writer gets a callback. The sender passed to each writer decides which
     * characteristic receives its fragments.
     */
    private void createWriters() {
        commandWriter = new SplitPackageWriter(null, new FirmwareCommandWriter(this));
        dfuWriter = new SplitPackageWriter(null, new FirmwareDataWriter(this));
    }

    private void mapCharacteristics(BluetoothGattService service) {
        // Characteristics with other UUIDs are only logged. If a UUID appears twice, the later
        // characteristic replaces the earlier one.
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            UUID uuid = characteristic.getUuid();

            if (uuid.equals(BleUuids.CHAR_41002)) {
                commandCharacteristic = characteristic;
                BleLog.e(TAG, "mCommandCharacteristic: " + uuid.toString());

            } else if (uuid.equals(BleUuids.CHAR_41001)) {
                dataCharacteristic = characteristic;

            } else if (uuid.equals(BleUuids.CHAR_41003)) {
                dfuCharacteristic = characteristic;
                BleLog.e(TAG, "mGetDFUCharacteristic: " + uuid.toString());

            } else {
                BleLog.e(TAG, "没有定义此类型的characteristic: " + uuid.toString());
            }

        }
    }

    /**
     * Only the command characteristic is configured here. The DFU characteristic is configured
     * from onDescriptorWrite after this one succeeds, so the two descriptor writes are never
     * started together.
     */
    public void enableCommandIndicator() {
        if (null != commandCharacteristic) {
            postConfigCharacteristic(commandCharacteristic, FirmwareAckType.Indicate);
        }
    }

    /**
     * 分包写固件命令
     */
    public void sendCommand(byte[] value) {
        if (value != null) {
            commandWriter.clear();
            commandWriter.writePackageData(value);
        }
    }

    /**
     * 发送固件升级数据信息
     */
    public void sendData(byte[] value) {
        // Data is written in one piece rather than split into fragments. A later write callback
        // for this characteristic advances no writer and only reports progress.
        if (value != null) {
            dataCharacteristic.setValue(value);
            /**写入数据无响应**/
            dataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            // False means the write was not started, for example while another GATT operation is
            // pending. This is only logged, and the caller gets no indication.
            boolean written = gatt.writeCharacteristic(dataCharacteristic);
            if (!written) {
                BleLog.d(TAG,"writeDataCharacteristic操作不成功");
            }
        }
    }

    /**
     * 发送dfu命令
     */
    public void sendDfuData(byte[] value) {
        if (value != null) {
            dfuWriter.clear();
            dfuWriter.writePackageData(value);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        UUID uuid = characteristic.getUuid();
        // Command and DFU responses both go to the same DfuManager.onData, so the receiver cannot
        // tell from the call which characteristic sent them.
        if (uuid.equals(BleUuids.CHAR_41002) || uuid.equals(BleUuids.CHAR_41003)) {
            byte[] value = characteristic.getValue();
            if (dfuCallback != null) {
                dfuCallback.onData(value);
            }
        }
    }

    /**
     * Reads are not used by this service.
     */
    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {

    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        UUID uuid = characteristic.getUuid();
        if (uuid == null) {
            BleLog.d(TAG, "onCharacteristicWrite: uuid为null");
            return;
        }

        if (uuid.equals(BleUuids.CHAR_41002) || uuid.equals(BleUuids.CHAR_41001) || uuid.equals(BleUuids.CHAR_41003)) {
            // Only the writer for the characteristic just written is advanced, so the command and
            // DFU fragment streams move independently.
            if (uuid.equals(BleUuids.CHAR_41002)) {
                commandWriter.onSubPackageWrite();
            } else if (uuid.equals(BleUuids.CHAR_41003)) {
                dfuWriter.onSubPackageWrite();
            }

            if (dfuCallback != null) {
                // A status of 0 (GATT success) passes null, and any other status passes 1. For
                // example, status 133 gives onProgress(1).
                dfuCallback.onProgress(status == 0 ? null : 1);
            }

            BleLog.d(TAG, "onCharacteristicWrite: 固件升级写命令是否成功: " + (status == BluetoothGatt.GATT_SUCCESS));
        }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Failed descriptor writes are ignored. A failure on the command characteristic therefore
        // ends the chain, and onDfuReady is never called.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();

            UUID uuid = characteristic.getUuid();
            if (uuid.equals(BleUuids.CHAR_41002)) {
                BleLog.d(TAG, "onDescriptorWrite: FIRMWARE_COMMAND_CHARACTERISTIC_UUID,配置成功");
                // The second descriptor write starts only after the first has completed, because
                // Android accepts one pending GATT operation at a time.
                postConfigCharacteristic(dfuCharacteristic, FirmwareAckType.Indicate);

            } else if (uuid.equals(BleUuids.CHAR_41003)) {
                BleLog.d(TAG, "onDescriptorWrite: FIRMWARE_GET_DFU_CHARACTERISTIC_UUID,固件升级权限全部配置成功");
                if (upgradeCallback != null) {
                    upgradeCallback.onDfuReady();
                }
            }
        }
    }

    /**
     * Service discovery is handled at construction, so nothing is done here.
     */
    @Override
    public void onServiceDiscovered(BluetoothGattService service) {

    }
}
