/*
 * Turns each kind of BLE request failure, plus enable-notify success, into one line logged through
 * BleLog.o under a shared tag. None of the methods change state or return a value. Each one calls
 * toString on the UUID, so a null UUID throws.
 */
package com.wellatec.blelib.gatt;

import com.wellatec.blelib.log.BleLog;

import java.util.UUID;

/**
 * description: 输出ble请求的错误状态
 */
abstract class ServiceErrorReporter {

    private static final String TAG = "ServiceErrorStateCallba";

    // 超时
    void reportTimeout(String name, UUID uuid) {
        // Called by the tasks when waitForOperation returns false.
        BleLog.o(TAG,"====timeout====" + name + " request " + uuid.toString() + " time out!");
    }

    // 设置notify或indicate失败
    void reportNotifyFailure(String name, UUID uuid, String message) {
        BleLog.o(TAG,"==" + name + "===set notify or indicate failed====read " + uuid.toString() + " operation failed! ,info: " + message);
    }

    // 写有回应也失败
    void reportWriteResponseError(String name, UUID uuid, int status) {
        BleLog.o(TAG,"==" + name + "====write response failed====write " + uuid.toString() + " response failed! ,errorCode: " + status);
    }

    // 读有回应失败
    void reportReadResponseError(UUID uuid, int status) {
        // Called from onCharacteristicRead when the status is not GATT_SUCCESS, as distinct from a
        // read call that was refused.
        BleLog.o(TAG,"====read response failed====read " + uuid.toString() + " response failed! ,errorCode: " + status);
    }

    // 写操作失败
    void reportWriteFailure(String name, UUID uuid) {
        BleLog.o(TAG,"==" + name + "==write operation failed===" + uuid.toString() + " operation failed!");
    }

    // 使能通知操作失败
    void reportEnableNotifyError(String name, UUID uuid, int status) {
        BleLog.o(TAG,"==" + name + "===enable notify or indicate failed====read " + uuid.toString() + " response failed! ,errorCode: " + status);
    }

    // 读操作失败
    void reportReadFailure(String name, UUID uuid) {
        BleLog.o(TAG,"==" + name + "====read operation failed====read " + uuid.toString() + " operation failed!");
    }

    // 使能通知成功
    void reportEnableNotifySuccess(String name, UUID uuid) {
        BleLog.o(TAG,"==" + name + "===enable notify or indicate success: " + uuid.toString());
    }


}
