/*
 * Handles the final result after the device is asked to activate the new image. Success sets
 * Success and finishes with a null error code, while failure sets Failed and passes the received
 * code to finishDfu.
 */
package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DfuResultListener;
import com.wellatec.blelib.log.BleLog;

class VerifyFinishCallback implements DfuResultListener {
        private DfuManager manager;

        public VerifyFinishCallback(DfuManager manager) {

            this.manager=manager;
        }

        @Override
        public void onResult(boolean isSuccess, Integer errorCode, Integer packetLength) {
            if (isSuccess) {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateSuccess(激活固件成功)");
                manager.setState(FirmWareConstant.NordicDFUState.Success);
                manager.finishDfu(true, null);

            } else {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateFailed(主动查询下位机状态失败)" + errorCode);
                manager.setState(FirmWareConstant.NordicDFUState.Failed);
                manager.finishDfu(false, errorCode);
            }
        }
    }
