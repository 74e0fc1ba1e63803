/*
 * Runs a fast-transfer channel made of two characteristics in one GATT service. Enabling is
 * chained: enableCommandChannel posts IndicateEnabler for ALT_CHAR_44002. Its descriptor write
 * then posts NotifyEnabler for ALT_CHAR_44001, and that descriptor write reports onFirmwareStart.
 * FastTransfer sends packets through PackageWriteHandler onto the command characteristic, and it
 * delivers blocks through BlockDataHandler to the callback.
 */
package com.wellatec.blelib.temperature.fastservice;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.constant.BleUuids;
import com.wellatec.blelib.core.device.GattEventHandler;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.device.FastTransfer;
import com.wellatec.blelib.util.HexUtils;

import java.util.List;
import java.util.UUID;

public class FastService implements GattEventHandler {

    private static final String TAG = "FastService";

    /**
     * Receives firmware-start and block events and runs the enabler tasks through post. Every use
     * checks it for null, so a null callback silently skips those steps.
     */
    UpgradeCallback listener;
    /**
     * This is created only at the end of discoverCharacteristics, so it stays null when the
     * service is not found; stop() checks for that.
     */
    private FastTransfer mFastTransfer;
    /**
     * 写入通道的特征
     */
    BluetoothGattCharacteristic commandCharacteristic;
    /**
     * 通知通道的特征
     */
    BluetoothGattCharacteristic dataCharacteristic;
    /**
     * 设备的 GATT 对象
     */
    BluetoothGatt gatt;

    /**
     * The characteristics are looked up at once, so the GATT must already have finished service
     * discovery when this object is built.
     */
    public FastService(BluetoothGatt gatt, UpgradeCallback callback) {
        this.gatt = gatt;
        this.listener = callback;
        discoverCharacteristics(gatt);
    }

    private void discoverCharacteristics(BluetoothGatt gatt) {
        BluetoothGattService fastService = gatt.getService(BleUuids.ALT_SERVICE_44000);
        if(fastService == null){
            BleLog.e(TAG,"获取到service为null，直接返回");
            return;
        }
        List<BluetoothGattCharacteristic> discChars = fastService.getCharacteristics();
        for (BluetoothGattCharacteristic characteristic : discChars) {
            UUID characteristicUUID = characteristic.getUuid();
            if (characteristicUUID.equals(BleUuids.ALT_CHAR_44002)) {
                commandCharacteristic = characteristic;
                BleLog.e(TAG,"mFastCommandCharacteristic: "+characteristicUUID.toString());
            } else if (characteristicUUID.equals(BleUuids.ALT_CHAR_44001)) {
                dataCharacteristic = characteristic;
                BleLog.e(TAG,"mFastDataCharacteristic: "+characteristicUUID.toString());
            } else {
                BleLog.e(TAG,"没有定义此类型的characteristic: "+characteristicUUID.toString());
            }
        }
        // Received blocks go to BlockDataHandler and outgoing packets go to PackageWriteHandler,
        // both bound to this service.
        mFastTransfer = new FastTransfer(new BlockDataHandler(this), new PackageWriteHandler(this));
    }

    /**
     * Routes notified values by UUID: a change on ALT_CHAR_44001 goes to onPacketSent and one on
     * ALT_CHAR_44002 goes to onPacketReceived. Changes on any other characteristic are only
     * logged.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        UUID uuid = characteristic.getUuid();
        if(uuid == null) {
            BleLog.d(TAG,"onCharacteristicChanged: uuid为null");
            return;
        }
        BleLog.d(TAG,"onCharacteristicChanged: characteristic.getValue(): "+ HexUtils.toHexString(characteristic.getValue())+ " ,uuid:　"+uuid.toString());
        if(uuid.equals(BleUuids.ALT_CHAR_44001)){
            byte[] dataPackage = characteristic.getValue();
            mFastTransfer.onPacketSent(dataPackage);
        }else if(uuid.equals(BleUuids.ALT_CHAR_44002)){
            byte[] commandPackage = characteristic.getValue();
            mFastTransfer.onPacketReceived(commandPackage);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

    }

    /**
     * Only completed writes to ALT_CHAR_44002, the characteristic that PackageWriteHandler writes
     * to, are reported to the transfer as onWriteSuccess.
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        UUID uuid = characteristic.getUuid();
        if(uuid == null) {
            BleLog.d(TAG,"onCharacteristicWrite: uuid为null");
            return;
        }
        BleLog.d(TAG,"onCharacteristicWrite: characteristic.getValue(): "+ HexUtils.toHexString(characteristic.getValue())+ " ,uuid:　"+uuid.toString());
        if(uuid.equals(BleUuids.ALT_CHAR_44002)){
            mFastTransfer.onWriteSuccess();
        }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

    }

    /**
     * Advances the enabling chain. After the command characteristic's descriptor is written it
     * enables the data channel, and after the data characteristic's descriptor is written it
     * signals onFirmwareStart. Descriptors of other characteristics return without logging.
     */
    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        String msg;
        UUID aUUID = descriptor.getCharacteristic().getUuid();
        if (aUUID.equals(BleUuids.ALT_CHAR_44002)) {
            enableDataChannel();
            msg ="BLEDeviceImplonDescriptorWrite: FAST_COMMAND_CHARACTERISTIC_UUID_ITHERMONITOR配置成功!";
        } else if (aUUID.equals(BleUuids.ALT_CHAR_44001)) {
            if (listener != null) {
                listener.onFirmwareStart();
            }
            msg = "BLEDeviceImplonDescriptorWrite: FAST_DATA_CHARACTERISTIC_UUID_ITHERMONITOR配置成功!";
        }else{
            return;
        }
        BleLog.d(TAG,msg);
    }

    @Override
    public void onServiceDiscovered(BluetoothGattService service) {

    }

    /**
     * 停止快速传输通道
     */
    public void stop() {
        if (mFastTransfer != null) {
            mFastTransfer.onClear();
        }
    }

    /**
     * Enables indication or notification in two steps: setCharacteristicNotification turns on
     * local delivery, then the descriptor under BleUuids.BASE_UUID gets the matching enable value
     * and is written to the device. A null argument, or any step returning false, is logged as an
     * error and stops the process there.
     */
    void configureNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, AckType ackType) {
        String msg;
        if (gatt == null) {
            msg = "configCharacteristic: BluetoothGatt 为空";
        } else if (characteristic == null) {
            msg = "configCharacteristic: BluetoothGattCharacteristic 为空";
        } else if (ackType == null) {
            msg = "configCharacteristic: AckType 为空";
        } else {
            if(gatt.setCharacteristicNotification(characteristic, true)){
                BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(BleUuids.BASE_UUID);
                if(clientConfig != null){
                    boolean setResult = false;
                    if (ackType == AckType.Indicate) {
                        setResult = clientConfig.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    } else if (ackType == AckType.Notify) {
                        setResult = clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    }
                    if(setResult){
                        // A true return only means the write was queued; the device's answer
                        // arrives later in onDescriptorWrite.
                        if(gatt.writeDescriptor(clientConfig)){
                            msg = "configCharacteristic: 快速通道配置属性成功: 属性类型: " + (ackType == AckType.Indicate ? "indicate属性" : "Notify属性");
                            BleLog.d(TAG,msg);
                        }else{
                            msg = "enableAckCharacteristicIndicator--> writeDescriptor return false";
                            BleLog.e(TAG, msg);
                        }
                    }else{
                        msg = "enableAckCharacteristicIndicator--> clientConfig setValue return false";
                        BleLog.e(TAG, msg);
                    }
                }else{
                    msg = "enableAckCharacteristicIndicator--> clientConfig is null";
                    BleLog.e(TAG, msg);
                }
            }else{
                msg = "enableAckCharacteristicIndicator--> setCharacteristicNotification return false";
                BleLog.e(TAG, msg);
            }
            // The configuring branch has already logged its own message, so it returns here to
            // avoid a second log below.
            return;
        }
        BleLog.e(TAG, msg);
    }

    /**
     * 执行写入操作
     * 写入之后需要检测此次写入是否失败
     */
    boolean writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, boolean outResponse) {

        String msg;
        // Returns true once the write has been started, not when it completes; completion for the
        // command characteristic arrives in onCharacteristicWrite. Neither characteristic nor gatt
        // is checked for null.
        if (characteristic.setValue(value)) {
            // True selects WRITE_TYPE_DEFAULT, where the device acknowledges the write; false
            // selects WRITE_TYPE_NO_RESPONSE.
            if (outResponse) {
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            } else {
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            }
            if (gatt.writeCharacteristic(characteristic)) {
                return true;
            } else {
                msg = "the write operation was initiated failed";
            }
        } else {
            msg = "setValue return false";
        }
        BleLog.e(TAG, msg);
        return false;
    }


    /**
     * 使能数据通道
     */
    private void enableDataChannel() {
        // Runs NotifyEnabler through the callback's post. Without a callback the data channel is
        // not enabled and onFirmwareStart is never reached.
        if (listener != null) {
            listener.post(new NotifyEnabler(this));
        }
    }

    /**
     * 使能命令通道
     */
    public void enableCommandChannel() {
        // Starts the enabling chain. If construction did not find the command characteristic,
        // configureNotification only logs a null-characteristic error.
        if (listener != null) {
            listener.post(new IndicateEnabler(this));
        }
    }
}
