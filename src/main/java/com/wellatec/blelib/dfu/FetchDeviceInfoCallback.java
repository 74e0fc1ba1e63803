/*
 * Handles the reply to the device-information request, after which the manager's batteryLevel and
 * chargingState are checked. On success it either stops the update for a low, uncharged battery,
 * or picks the next state by the verbose flag and calls checkDfuState. Any failure ends the update
 * with the received error code.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DfuResultListener;
import com.wellatec.blelib.log.BleLog;

class FetchDeviceInfoCallback implements DfuResultListener {
        private DfuManager manager;

        public FetchDeviceInfoCallback(DfuManager manager) {
            this.manager=manager;
        }

        @Override
        public void onResult(boolean isSuccess, Integer errorCode, Integer packetLength) {
            if (isSuccess) {
                // The battery must be at least 50 or the device must be charging. For example,
                // level 49 while UnCharging fails with LowBattery, but level 49 while IsCharging
                // goes on.
                if (manager.batteryLevel < 50 && manager.chargingState != FirmWareConstant.NordicDFUBatteryState.IsCharging) {
                    manager.setState(FirmWareConstant.NordicDFUState.Failed);
                    manager.finishDfu(false, FirmWareConstant.NordicDFUErrorCode.LowBattery);
                    return;
                }

                // With verbose set, the firmware info is sent to the device for checking first;
                // otherwise the update goes straight to StartDFU.
                if (manager.verbose) {
                    BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateSendFirmwareInfoData");
                    manager.setState(FirmWareConstant.NordicDFUState.SendFirmwareInfoData);
                } else {
                    BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateStartDFU");
                    manager.setState(FirmWareConstant.NordicDFUState.StartDFU);
                }
                manager.checkDfuState();
            } else {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateFailed(从下位机获取设备信息(电量)失败)" + errorCode);
                manager.setState(FirmWareConstant.NordicDFUState.Failed);
                manager.finishDfu(false, errorCode);
            }
        }
    }
