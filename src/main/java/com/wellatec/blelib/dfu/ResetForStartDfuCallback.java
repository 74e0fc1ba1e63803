/*
 * Handles the result of the command that sends the device into update mode. Success only sets
 * ResetForStartDFU and, unlike the other handlers, does not call checkDfuState, so the manager
 * waits in that state. Failure sets Failed and finishes the update with the error code.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DfuResultListener;
import com.wellatec.blelib.log.BleLog;

class ResetForStartDfuCallback implements DfuResultListener {
        private DfuManager manager;
        public ResetForStartDfuCallback(DfuManager manager) {
            this.manager=manager;
        }

        @Override
        public void onResult(boolean isSuccess, Integer errorCode, Integer packetLength) {
            if (isSuccess) {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateResetForStartDFU(干等设备重启，毛也不干)");
                manager.setState(FirmWareConstant.NordicDFUState.ResetForStartDFU);
            } else {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateFailed(发送进入DFU命令失败)" + errorCode);
                manager.setState(FirmWareConstant.NordicDFUState.Failed);
                manager.finishDfu(false, errorCode);
            }
        }
    }
