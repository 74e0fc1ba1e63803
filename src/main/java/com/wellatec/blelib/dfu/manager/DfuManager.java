/*
 * Adapts a DFU engine to an app-facing DfuCallback. The constructor builds the engine with this
 * object as both its progress reporter and its device sender. reset starts the DFU, and write
 * responses and indicate data from the device are pushed into the engine. Everything the engine
 * emits (progress, state, device info, firmware fetch requests, outgoing writes and the final
 * result) is logged and forwarded to the listener. getProgress and getState read straight from the
 * engine, and release frees the engine once the DFU is over.
 */
package com.wellatec.blelib.dfu.manager;

import com.wellatec.blelib.dfu.DfuDeviceSender;
import com.wellatec.blelib.dfu.DfuProgressReporter;
import com.wellatec.blelib.dfu.DfuVersionCallback;
import com.wellatec.blelib.dfu.model.DeviceInfo;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

import java.util.Arrays;

/**
 * BLE-DFU管理类
 * 1、触发DFU
 * 2、上报DFU进度
 * 3、升降级回调
 */
public class DfuManager implements DfuProgressReporter, DfuDeviceSender {
    private static final String TAG = "DFUManager";

    /*引擎*/
    private com.wellatec.blelib.dfu.DfuManager engine;

    /*升降级监听*/
    private DfuCallback listener;

    public DfuManager(boolean isBle5, DfuCallback l) {
        BleLog.d(TAG, "DFUManager: dfu: " + isBle5);
        engine = new com.wellatec.blelib.dfu.DfuManager(this, isBle5);
        this.listener = l;
    }


    /**
     * 进行升/降级
     */
    @Override
    public void reset() {
        engine.startDfu();
        BleLog.d(TAG, "startUpgradingFirmware");
    }

    /**
     * 进度通知
     *
     * @param progress 进度
     */
    @Override
    public void notifyProgress(double progress) {
        BleLog.d(TAG, "onUpdateProgress:progress:" + progress);
        // The listener is never null-checked, so a null DfuCallback given to the constructor makes
        // this and every other forwarding method throw NullPointerException.
        listener.onProgress(progress);
    }

    /**
     * 状态通知
     *
     * @param state 状态
     */
    @Override
    public void notifyState(int state) {
        BleLog.d(TAG, "onUpdateState," + "state: " + state);
        listener.onState(state);
    }

    /**
     * 更新设备信息
     *
     * @param deviceInfo 设备信息
     */
    @Override
    public void sendPacket(DeviceInfo deviceInfo) {
        BleLog.d(TAG, "onUpdateDeviceInfo," + "deviceInfo: " + deviceInfo);
        listener.onDeviceInfo(deviceInfo);
    }

    /**
     * 获取镜像及镜像信息
     *
     * @param deviceInfo 设备信息
     * @param callback   DFU版本回调
     */
    @Override
    public void sendPacketWithCallback(DeviceInfo deviceInfo, DfuVersionCallback callback) {
        // The explicit toString call means a null deviceInfo throws here before the listener is
        // reached, whereas sendPacket's string concatenation would just print null.
        BleLog.d(TAG, "nordicDFUFetchFirmware，deviceInfo：" + deviceInfo.toString());
        listener.onFetchFirmware(deviceInfo, callback);
    }

    /**
     * 写命令的应答
     *
     * @param errorCode 错误码
     */
    @Override
    public void onProgress(Integer errorCode) {
        // Despite the name, this is where the device's answer to a written command arrives; its
        // error code goes to the engine rather than to the listener.
        engine.reportError(errorCode);
        BleLog.d(TAG, "nordicDFUWriteOderResponse,errorCode: " + errorCode);
    }

    /**
     * 升/降级结果
     *
     * @param success 成功/失败
     * @param errCode 错误码
     */
    @Override
    public void notifyResult(boolean success, Integer errCode) {
        BleLog.d(TAG, "onFinishDFU," + "success: " + success + "," + "errorCode: " + errCode);
        listener.onFinish(success, errCode);
    }

    /**
     * 接收Indicate 数据
     */
    @Override
    public void onData(byte[] data) {
        // The engine gets the indicate bytes first, so the hex-encoding log line runs only after
        // the engine has handled them.
        engine.receiveIndicateData(data);
        BleLog.d("RVMNordicDFUManager->", "didReceivedDataFromIndicate: indicateData" + HexUtils.bytesToHex(data));
    }


    /**
     * 获取固件下载进度
     *
     * @return 进度
     */
    @Override
    public float getProgress() {
        BleLog.d(TAG, "fetchFirmwareDownloadProgress");
        // This returns the engine's float reading and only logs; it never notifies the listener,
        // unlike notifyProgress.
        return engine.getProgress();
    }

    /**
     * 写版本命令给设备
     *
     * @param data 命令数据
     */
    @Override
    public void writeBlock(byte[] data) {
        BleLog.d(TAG, "writeVersionOrdeToSensor,orderData : " + Arrays.toString(data));
        listener.onIndicateData(data);
    }

    /**
     * 获取固件状态
     *
     * @return 固件状态
     */
    @Override
    public int getState() {
        BleLog.d(TAG, "fetchFirmwareState");
        return engine.getState();
    }

    /**
     * 写命令给设备
     *
     * @param data 命令数据
     */
    @Override
    public void writeControl(byte[] data) {
        BleLog.d(TAG, "writeOrderToSensor,orderData: " + Arrays.toString(data));
        listener.writeVersionOrder(data);
    }

    /**
     * 释放资源
     */
    public void release() {
        if (engine != null) {
            engine.release();
        }
    }

    /**
     * 写镜像数据给设备
     *
     * @param data 镜像数据
     */

    @Override
    public void writeIndicate(byte[] data) {
        BleLog.d(TAG, "writeImageToSensor,imageData: " + Arrays.toString(data));
        listener.writeOrder(data);
    }
}
