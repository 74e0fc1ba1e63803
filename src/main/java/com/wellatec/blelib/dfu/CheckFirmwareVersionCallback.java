/*
 * Handles the device's answer to the firmware information it was sent to check. On success the
 * manager moves to WriteBlockData and checkDfuState carries on from there. On failure the state
 * becomes Failed and the update finishes with the error code.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DfuResultListener;
import com.wellatec.blelib.log.BleLog;

class CheckFirmwareVersionCallback implements DfuResultListener {
        private DfuManager manager;

        public CheckFirmwareVersionCallback(DfuManager manager) {
            this.manager=manager;
        }

        @Override
        public void onResult(boolean isSuccess, Integer errorCode, Integer packetLength) {
            if (isSuccess) {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateWriteBlockData");
                manager.setState(FirmWareConstant.NordicDFUState.WriteBlockData);
                manager.checkDfuState();
            } else {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateFailed(下位机检查固件版本信息失败)" + errorCode);
                manager.setState(FirmWareConstant.NordicDFUState.Failed);
                manager.finishDfu(false, errorCode);
            }
        }
    }
