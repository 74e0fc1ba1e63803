package com.wellatec.blelib.dfu;

import com.wellatec.blelib.dfu.model.DfuResultListener;
import com.wellatec.blelib.log.BleLog;

/**
 * Result of the status query that checks the battery. Success goes on to sending the firmware
 * info, and failure ends the upgrade.
 */
class ResponseCallback implements DfuResultListener {
        private DfuManager manager;


        public ResponseCallback(DfuManager manager) {
            this.manager=manager;
        }

        @Override
        public void onResult(boolean isSuccess, Integer errorCode, Integer packetLength) {
            if (isSuccess) {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateSendFirmwareInfoData,检查电量成功");
                manager.setState(FirmWareConstant.NordicDFUState.SendFirmwareInfoData);
                manager.checkDfuState();
            } else {
                BleLog.e("RVMNordicDFUManager", "checkDFUState: DFU设置状态为：RVMNordicDFUStateFailed(检查电量失败)" + errorCode);
                manager.setState(FirmWareConstant.NordicDFUState.Failed);
                manager.finishDfu(false, errorCode);
            }
        }
    }
