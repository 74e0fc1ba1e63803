/*
 * Handles the device's reply to the firmware verification step. On success it moves the shared
 * DfuManager to ResetAndActivateImage and calls checkDfuState so the manager acts on the new
 * state. On failure it sets Failed and ends the update with the error code it received.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DfuResultListener;
import com.wellatec.blelib.log.BleLog;

class ActivateImageCallback implements DfuResultListener {
        private DfuManager manager;

        public ActivateImageCallback(DfuManager manager) {
            this.manager=manager;
        }

        @Override
        public void onResult(boolean isSuccess, Integer errorCode, Integer packetLength) {
            if (isSuccess) {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateResetAndActivateImage(激活固件)");
                manager.setState(FirmWareConstant.NordicDFUState.ResetAndActivateImage);
                manager.checkDfuState();
            } else {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateFailed(固件验证不通过)" + errorCode);
                manager.setState(FirmWareConstant.NordicDFUState.Failed);
                manager.finishDfu(false, errorCode);
            }
        }
    }
